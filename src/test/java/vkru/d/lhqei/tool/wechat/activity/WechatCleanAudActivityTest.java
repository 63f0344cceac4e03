package vkru.d.lhqei.tool.wechat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.cleaner.res.R;

@RunWith(RobolectricTestRunner.class)
public class WechatCleanAudActivityTest {
    private final File root = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
    private WechatCleanAudActivity activity;

    @Before
    public void setUp() throws Exception {
        for (String path : new String[] {"a/voice2/3f/1.amr", "a/voice2/2.amr", "b/voice2/3.amr", "a/image2/4.jpg"}) {
            new File(root, path).getParentFile().mkdirs();
            Files.write(new File(root, path).toPath(), new byte[path.length()]);
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private void start() {
        activity = Robolectric.buildActivity(WechatCleanAudActivity.class).setup().get();
    }

    private void clickRow(int position) {
        activity.recycle_view.getChildAt(position).performClick();
    }

    @Test
    public void listsChecksAndDeletesVoiceFiles() {
        start();
        assertEquals(3, activity.audAdapter.getItemCount());
        clickRow(0);
        assertTrue(activity.tv_delete.isSelected());
        activity.cb_checkall.performClick();
        assertEquals(activity.getString(R.string.delete_size, "45 B"), activity.tv_delete.getText().toString());
        activity.tv_delete.performClick();
        assertEquals(0, activity.audAdapter.getItemCount());
        assertFalse(new File(root, "b/voice2/3.amr").exists() || new File(root, "a/voice2/2.amr").exists());
        assertTrue(new File(root, "a/image2/4.jpg").exists());
        assertEquals(activity.getString(R.string.delete_size, "0 B"), activity.tv_delete.getText().toString());
    }

    @Test
    public void onlyCheckedRowsCountAndGo() {
        start();
        clickRow(0);
        clickRow(1);
        clickRow(1);
        File checked = activity.listData.get(0).file;
        assertEquals(checked.length(), activity.getAllFileSize());
        activity.tv_delete.performClick();
        activity.tv_delete.performClick();
        assertFalse(checked.exists() || activity.tv_delete.isSelected());
        assertEquals(2, activity.listData.size());
        activity.cb_checkall.performClick();
        activity.cb_checkall.performClick();
        assertEquals(0, activity.getAllFileSize());
    }

    @Test
    public void unreadableStorageShowsTheErrorAndCheckAllDoesNothing() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        start();
        assertEquals(View.VISIBLE, activity.layout_not_net.getVisibility());
        activity.cb_checkall.performClick();
        assertFalse(activity.cb_checkall.isSelected());
    }
}
