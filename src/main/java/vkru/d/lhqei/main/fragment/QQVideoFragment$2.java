/*
 * A click listener that holds the fragment it belongs to and has a native onClick, with the same
 * class-load initializer.
 */
package vkru.d.lhqei.main.fragment;

import android.view.View;

import io.github.milk.ProtobufUtils;

public class QQVideoFragment$2 implements View.OnClickListener {
    public final QQVideoFragment fragment;

    public QQVideoFragment$2(QQVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View view);

    static {
        ProtobufUtils.classes3Init1(883);
    }
}
