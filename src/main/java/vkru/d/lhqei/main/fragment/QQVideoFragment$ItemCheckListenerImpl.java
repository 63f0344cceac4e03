/*
 * Receives child-item events from a WXVideoChatAdapter, with separate callbacks for a check
 * change, a click and a view click, each given the group position and the child position. It holds
 * the owning fragment, fixed at construction, for those callbacks.
 */
package vkru.d.lhqei.main.fragment;

import io.github.milk.ProtobufUtils;

import cleaner.app.module.main.adapter.WXVideoChatAdapter;

/**
 * 子item选择监听
 */
public class QQVideoFragment$ItemCheckListenerImpl implements WXVideoChatAdapter.ItemCheckListener {
    public final QQVideoFragment fragment;

    public QQVideoFragment$ItemCheckListenerImpl(QQVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onChildCheck(int groupPosition, int position, boolean isCheck);

    @Override
    public native void onChildClick(int groupPosition, int position);

    @Override
    public native void dispatchViewClick(int groupPosition, int position);

    static {
        ProtobufUtils.classes3Init1(394);
    }
}
