/*
 * Click listener bound to one PhoneCoolingActivity, which is passed at construction and held in a
 * final field. What a click does is decided by the natively implemented onClick.
 */
package app.drawing.shape;

import android.view.View;

import io.github.milk.ProtobufUtils;

import app.phone.cooler.main.activity.PhoneCoolingActivity;

public final class CoolingClickListener implements View.OnClickListener {
    static {
        ProtobufUtils.classes3Init1(632);
    }

    public final PhoneCoolingActivity activity;

    public CoolingClickListener(PhoneCoolingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
