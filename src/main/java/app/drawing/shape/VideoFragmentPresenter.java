/*
 * Drives the QQ short-video page. It scans the shortvideo folder and groups files by modification
 * day, newest first. It deletes chosen entries and copies chosen files into the public Movies
 * folder. Each result goes back to the fragment through its view methods.
 */
package app.drawing.shape;

import android.os.Environment;

import com.xiaoniu.cleanking.base.BasePresenter;

import java.io.*;
import java.nio.file.*;
import java.text.SimpleDateFormat;
import java.util.*;

import cleaner.app.module.main.bean.*;
import cleaner.app.module.main.fragment.dialog.FileCopyProgressDialogFragment;
import vkru.d.lhqei.main.fragment.QQVideoFragment;

public class VideoFragmentPresenter extends BasePresenter {
  private final QQVideoFragment mView;

  public VideoFragmentPresenter(QQVideoFragment view) {
    mView = view;
  }

  public void scanVideos() {
    List<File> files = listFiles("tencent/MobileQQ/shortvideo", ".*");
    if (files == null) {
      mView.netError();
      return;
    }
    // yyyy-MM-dd keys sort as text the way the dates sort, so reversed string order puts the
    // newest day first. For example, 2-digit months keep a 09 key before 10.
    Map<String, FileTitleEntity> groups = new TreeMap<>(Comparator.reverseOrder());
    SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
    // Sorting newest first before grouping keeps each day's children newest first as well.
    files.sort(Comparator.comparingLong(File::lastModified).reversed());
    for (File file : files) {
      // computeIfAbsent passes the day string to the FileTitleEntity constructor, so it becomes
      // the group title.
      groups.computeIfAbsent(day.format(file.lastModified()), FileTitleEntity::new)
          .lists.add(new FileChildEntity(file.getName(), file.getPath(), file.length()));
    }
    mView.updateImgCamera(new ArrayList<>(groups.values()));
  }

  public void deleteFiles(List<FileChildEntity> files) {
    mView.updateDelFileView(delete(files, file -> new File(file.path)));
  }

  public void copyFiles(List<File> files, FileCopyProgressDialogFragment progress) {
    File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    try {
      Files.createDirectories(movies.toPath());
      for (int i = 0; i < files.size(); i++) {
        // A name that already exists in Movies is overwritten. Two sources with the same name from
        // different folders overwrite each other.
        Files.copy(files.get(i).toPath(), new File(movies, files.get(i).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Counts are one-based: after the first of three files, the progress reads 1 of 3.
        progress.setProgress(i + 1, files.size());
      }
      mView.copySuccess(files.size());
    } catch (IOException e) {
      mView.onCopyFaile();
    }
  }
}
