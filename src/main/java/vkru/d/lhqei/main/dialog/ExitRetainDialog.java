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

import ad.AdSlot;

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

    private void initView() {
        container = findViewById(R.id.container);
        findViewById(R.id.btn_stay).setOnClickListener(this);
        findViewById(R.id.btn_exit).setOnClickListener(this);
    }

    public void initAdv() {
        AdSlot.fill(container);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.btn_exit) {
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_retain);
        initView();
        initAdv();
    }

    static {
        // Runs once when the class is initialized, so it happens before any native method here can
        // be called.
        ProtobufUtils.classes3Init1(769);
    }
}
