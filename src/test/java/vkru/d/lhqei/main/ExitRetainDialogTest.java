package vkru.d.lhqei.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.cleaner.res.R;
import app.phone.cooler.main.activity.PhoneCoolingActivity;

@RunWith(RobolectricTestRunner.class)
public class ExitRetainDialogTest {
    @Test
    public void backAsksToStayAndExitLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.container)).getChildCount());
        dialog.findViewById(R.id.btn_stay).performClick();
        assertFalse(dialog.isShowing() || activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void coolingBackControlLeavesItsScreen() {
        Activity cooling = Robolectric.buildActivity(PhoneCoolingActivity.class).setup().get();
        ((ViewGroup) cooling.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(cooling.isFinishing());
    }
}
