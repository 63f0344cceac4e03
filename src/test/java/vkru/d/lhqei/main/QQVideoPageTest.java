package vkru.d.lhqei.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import app.cleaner.res.R;
import app.drawing.shape.EventBus;
import app.drawing.shape.FileEventData;
import cleaner.app.module.main.adapter.WXVideoChatAdapter;
import vkru.d.lhqei.main.fragment.QQVideoFragment;

@RunWith(RobolectricTestRunner.class)
public class QQVideoPageTest {
    private final File[] videos = new File[3];
    private final File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
    private QQVideoFragment page;
    private WXVideoChatAdapter adapter;

    /** Videos 0 and 1 of one day, 2 of three days before. */
    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (int i = 0; i < 3; i++) {
            videos[i] = new File(Environment.getExternalStorageDirectory(), "tencent/MobileQQ/shortvideo/d" + i + "/" + i + ".mp4");
            videos[i].getParentFile().mkdirs();
            Files.write(videos[i].toPath(), new byte[100 * (i + 1)]);
            videos[i].setLastModified(new GregorianCalendar(2026, 0, 10 - i / 2 * 3, 12, i).getTimeInMillis());
        }
    }

    /** Idles the main thread until the worker thread has posted what the text waits for. */
    private void awaitText(int id, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !text.equals(text(id)); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(text, text(id));
    }

    private void open() throws InterruptedException {
        page = (QQVideoFragment) Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager().getFragments().get(0);
        adapter = QQVideoFragment.access$000(page);
        awaitText(R.id.txt_empty_title, page.getString(R.string.empty_video));
    }

    private String text(int id) {
        return id == 0 ? String.valueOf(ShadowToast.getTextOfLatestToast()) : ((TextView) view(id)).getText().toString();
    }

    private View view(int id) {
        return page.requireView().findViewById(id);
    }

    private View child(int group, int position) {
        return adapter.getChildView(group, position, false, null, (ViewGroup) view(R.id.list_view));
    }

    @Test
    public void listsSelectsDeletesAndSavesVideosByDay() throws InterruptedException {
        open();
        assertEquals(2, adapter.getGroupCount());
        assertEquals(videos[2].getPath(), adapter.getChild(1, 0).path);
        child(0, 0).findViewById(R.id.iv_check).performClick();
        child(0, 1).findViewById(R.id.iv_check).performClick();
        view(R.id.btn_del).performClick();
        assertFalse(videos[0].exists() || videos[1].exists());
        assertEquals(1, adapter.getGroupCount());
        view(R.id.ll_check_all).performClick();
        view(R.id.btn_save).performClick();
        awaitText(0, page.getString(R.string.saved, 1));
        assertEquals(300, new File(movies, "2.mp4").length());
    }

    @Test
    public void groupAndCheckAllFollowTheChildren() throws InterruptedException {
        open();
        View checkAll = view(R.id.ll_check_all);
        checkAll.performClick();
        assertTrue(checkAll.isSelected() && adapter.getGroup(0).isSelect && adapter.getChild(1, 0).isSelect);
        assertEquals(page.getString(R.string.delete_size, "600 B"), text(R.id.btn_del));
        child(0, 1).findViewById(R.id.iv_check).performClick();
        assertFalse(checkAll.isSelected() || adapter.getGroup(0).isSelect);
        assertTrue(adapter.getGroup(1).isSelect);
        checkAll.performClick();
        checkAll.performClick();
        assertFalse(view(R.id.btn_del).isEnabled() || adapter.getGroup(1).isSelect);
    }

    @Test
    public void aFailedCopyIsReported() throws InterruptedException {
        assertTrue(new File(movies, "2.mp4/taken").mkdirs());
        open();
        view(R.id.ll_check_all).performClick();
        view(R.id.btn_save).performClick();
        awaitText(0, page.getString(R.string.save_failed));
    }

    @Test
    public void playsAVideoAndDropsItIfGoneOnReturn() throws InterruptedException {
        open();
        child(1, 0).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("play");
        ((AlertDialog) dialog.requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals("video/*", intent.getType());
        assertTrue(videos[2].delete());
        page.onActivityResult(4130, 0, null);
        assertEquals(1, adapter.getGroupCount());
    }

    @Test
    public void filesRemovedElsewhereLeaveTheList() throws Exception {
        open();
        for (File video : videos) {
            EventBus.post(new FileEventData(video.getPath()));
        }
        assertEquals(View.VISIBLE, view(R.id.empty_view).getVisibility());
    }

    @Test
    public void unreadableStorageShowsTheError() throws InterruptedException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        page = (QQVideoFragment) Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager().getFragments().get(0);
        awaitText(R.id.txt_empty_title, page.getString(R.string.storage_error));
    }
}
