package app.drawing.shape;

import android.os.Environment;

import com.xiaoniu.cleanking.base.BasePresenter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cleaner.app.module.main.bean.FileChildEntity;
import cleaner.app.module.main.bean.FileTitleEntity;
import cleaner.app.module.main.fragment.dialog.FileCopyProgressDialogFragment;
import vkru.d.lhqei.main.fragment.QQVideoFragment;

/** Finds QQ's short videos (tencent/MobileQQ/shortvideo/), deletes them, and copies them to Movies. */
public class VideoFragmentPresenter extends BasePresenter {
    private final QQVideoFragment mView;

    public VideoFragmentPresenter(QQVideoFragment view) {
        mView = view;
    }

    /** On a worker thread; updateImgCamera gets a group a day, newest first. */
    public void scanVideos() {
        new Thread(() -> {
            List<File> files = listFiles("tencent/MobileQQ/shortvideo");
            Map<String, FileTitleEntity> groups = new TreeMap<>(Comparator.reverseOrder());
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            if (files != null) {
                files.sort(Comparator.comparingLong(File::lastModified).reversed());
                for (File file : files) {
                    groups.computeIfAbsent(day.format(file.lastModified()), FileTitleEntity::new)
                            .lists.add(new FileChildEntity(file.getName(), file.getPath(), file.length()));
                }
            }
            mView.requireActivity().runOnUiThread(files == null ? mView::netError : () -> mView.updateImgCamera(new ArrayList<>(groups.values())));
        }).start();
    }

    public void deleteFiles(List<FileChildEntity> files) {
        mView.updateDelFileView(delete(files, file -> new File(file.path)));
    }

    public void copyFiles(List<File> files, FileCopyProgressDialogFragment progress) {
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        new Thread(() -> {
            Runnable done = () -> mView.copySuccess(files.size());
            try {
                Files.createDirectories(movies.toPath());
                for (int i = 0; i < files.size(); i++) {
                    Files.copy(files.get(i).toPath(), new File(movies, files.get(i).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    int copied = i + 1;
                    mView.requireActivity().runOnUiThread(() -> progress.setProgress(copied, files.size()));
                }
            } catch (IOException e) {
                done = mView::onCopyFaile;
            }
            mView.requireActivity().runOnUiThread(done);
        }).start();
    }
}
