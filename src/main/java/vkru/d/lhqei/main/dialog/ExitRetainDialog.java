/*
 * An AlertDialog themed with R.style.Dialog that keeps the Activity it was built from and serves
 * as its own click listener, while view setup, ad loading, click handling and creation are
 * declared native.
 */
package vkru.d.lhqei.main.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import io.github.milk.ProtobufUtils;

import cleaner.app.res.R;

/**
 * 退出挽留
 */
public class ExitRetainDialog extends AlertDialog implements View.OnClickListener {

    private Activity activity;
    private FrameLayout container;

    public ExitRetainDialog(Activity activity) {
        super(activity, R.style.Dialog);
        this.activity = activity;
    }

    private native void initView();

    public native void initAdv();

    @Override
    public native void onClick(View view);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    static {
        // Runs once when the class is initialized, so it happens before any native method here can
        // be called.
        ProtobufUtils.classes3Init1(769);
    }
}
