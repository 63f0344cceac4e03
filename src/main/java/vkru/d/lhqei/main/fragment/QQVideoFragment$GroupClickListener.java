/*
 * Handles group clicks on an ExpandableListView for the owning fragment.
 */
package vkru.d.lhqei.main.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import io.github.milk.ProtobufUtils;

/**
 * 分组点击监听
 */
public class QQVideoFragment$GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final QQVideoFragment fragment;

    public QQVideoFragment$GroupClickListener(QQVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returning true tells ExpandableListView the click was handled, so its default expand or
     * collapse is skipped; returning false keeps that default.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        QQVideoFragment.access$602(fragment, groupPosition);
        return false;
    }

    static {
        ProtobufUtils.classes3Init1(134);
    }
}
