/*
 * End-to-end Robolectric tests of the WeChat voice cleaner, the QQ video page and the exit and
 * cooling screens. They drive real activities against files created under emulated external
 * storage. A screenshot helper renders any chosen activity to a PNG.
 */
package vkru.d.lhqei.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.*;
import android.os.Environment;
import android.view.*;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.nio.file.Files;

import app.cleaner.res.R;
import app.drawing.shape.EventBus;
import app.drawing.shape.FileEventData;
import app.phone.cooler.main.activity.PhoneCoolingActivity;
import cleaner.app.module.main.adapter.WXVideoChatAdapter;
import vkru.d.lhqei.main.fragment.QQVideoFragment;
import vkru.d.lhqei.tool.wechat.activity.WechatCleanAudActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /** Files under external storage, each as long as its path; mounts it. */
  private static File[] files(String... paths) throws Exception {
    File[] files = new File[paths.length];
    for (int i = 0; i < paths.length; i++) {
      files[i] = new File(Environment.getExternalStorageDirectory(), "tencent/" + paths[i]);
      files[i].getParentFile().mkdirs();
      Files.write(files[i].toPath(), new byte[paths[i].length()]);
      // Pairs of files share a timestamp: indices 0 and 1 get the same time, and index 2 is
      // 259,200,000 ms, three days, earlier.
      files[i].setLastModified(1_700_000_000_000L - (i / 2) * 259_200_000L);
    }
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    return files;
  }

  @Test
  public void wechatVoiceFilesAreListedCheckedAndDeleted() throws Exception {
    // The first three are voice files. 4.jpg lies outside voice2, so it is never listed and must
    // survive deletion.
    File[] voices = files("MicroMsg/a/voice2/3f/1.amr", "MicroMsg/a/voice2/2.amr", "MicroMsg/b/voice2/3.amr", "MicroMsg/a/image2/4.jpg");
    WechatCleanAudActivity activity = Robolectric.buildActivity(WechatCleanAudActivity.class).setup().get();
    // Checking the first row makes the total equal that item's size and makes the delete button
    // selectable.
    activity.recycle_view.getChildAt(0).performClick();
    assertEquals(activity.listData.get(0).size, activity.getAllFileSize());
    assertTrue(activity.tv_delete.isSelected());
    // Toggles check-all and the first row before deleting the checked files.
    activity.cb_checkall.performClick();
    activity.recycle_view.getChildAt(0).performClick();
    activity.cb_checkall.performClick();
    activity.tv_delete.performClick();
    // Nothing remains checked afterwards, so the button reads 0 B. The asserted voice files are
    // gone while the jpg remains.
    assertEquals("Delete 0 B", activity.tv_delete.getText().toString());
    assertFalse(voices[0].exists() || voices[2].exists() || !voices[3].exists() || activity.tv_delete.isSelected());

    // With storage unmounted the scan returns null, so the no-network view shows, and check-all
    // stays unselected on the empty list.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
    activity = Robolectric.buildActivity(WechatCleanAudActivity.class).setup().get();
    assertEquals(View.VISIBLE, activity.layout_not_net.getVisibility());
    activity.cb_checkall.performClick();
    assertFalse(activity.cb_checkall.isSelected());
  }

  @Test
  public void qqVideosAreListedByDaySelectedDeletedSavedAndPlayed() throws Exception {
    // Files 1 and 2 share the newest day and file 3 is three days older, so group 0 holds 1 and 2
    // and group 1 holds 3.
    File[] videos = files("MobileQQ/shortvideo/a/1.mp4", "MobileQQ/shortvideo/a/2.mp4", "MobileQQ/shortvideo/b/3.mp4");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    QQVideoFragment page = (QQVideoFragment) activity.getSupportFragmentManager().getFragments().get(0);
    WXVideoChatAdapter adapter = QQVideoFragment.getAdapter(page);
    ViewGroup list = activity.findViewById(R.id.list_view);
    assertEquals(videos[2].getPath(), adapter.getChild(1, 0).path);
    View checkAll = activity.findViewById(R.id.ll_check_all);
    // After check-all, unchecking group 1's only child leaves group 0 selected, group 1 not, and
    // check-all off.
    checkAll.performClick();
    adapter.getChildView(1, 0, false, null, list).findViewById(R.id.iv_check).performClick();
    assertTrue(adapter.getGroup(0).isSelect && !adapter.getGroup(1).isSelect && !checkAll.isSelected());
    // Deleting removes both files of the newer day, so the remaining video becomes group 0.
    activity.findViewById(R.id.btn_del).performClick();
    assertFalse(videos[0].exists() || videos[1].exists());

    // Selects the remaining video and saves it. Idling the main looper lets the posted toast
    // appear.
    adapter.getChildView(0, 0, false, null, list).findViewById(R.id.iv_check).performClick();
    activity.findViewById(R.id.btn_save).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("Saved 1 videos", ShadowToast.getTextOfLatestToast());
    assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "3.mp4").exists());

    adapter.getChildView(0, 0, false, null, list).performClick();
    ShadowLooper.idleMainLooper();
    DialogFragment play = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("play");
    ((AlertDialog) play.requireDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals("video/*", shadowOf(activity).getNextStartedActivity().getType());
    // Posting a file event for the last video leaves the page showing its empty view.
    EventBus.post(new FileEventData(videos[2].getPath()));
    assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
  }

  @Test
  public void backAsksToStayAndExitLeavesAndCoolingBackLeaves() {
    // The exit dialog's container holds one child. Stay closes the dialog without finishing, and
    // Exit finishes the activity.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    activity.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.container)).getChildCount());
    dialog.findViewById(R.id.btn_stay).performClick();
    assertFalse(dialog.isShowing() || activity.isFinishing());
    activity.onBackPressed();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
    assertTrue(activity.isFinishing());

    // Clicking the cooling screen's only button finishes that activity.
    Activity cooling = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
    ((ViewGroup) cooling.findViewById(android.R.id.content)).getChildAt(0).performClick();
    assertTrue(cooling.isFinishing());
  }

  /** The start: draws the launcher, or the -Dactivity one, to target/screen.png. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void screenshot() throws Exception {
    // asSubclass fails at once if the named class is not an Activity.
    Class<?> type = Class.forName(System.getProperty("activity", MainActivity.class.getName()));
    View view = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get().getWindow().getDecorView();
    // Uses the decor view's laid-out size. NATIVE graphics mode makes draw produce real pixels.
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    // The relative path resolves against the working directory, where target must already exist.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
