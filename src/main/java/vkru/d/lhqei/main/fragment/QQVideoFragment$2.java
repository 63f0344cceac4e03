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
    public void onClick(View view) {
        boolean checkAll = QQVideoFragment.access$102(fragment, !QQVideoFragment.access$100(fragment));
        QQVideoFragment.access$200(fragment).setSelected(checkAll);
        QQVideoFragment.access$300(fragment, checkAll);
        QQVideoFragment.access$400(fragment);
    }

    static {
        ProtobufUtils.classes3Init1(883);
    }
}
