/*
 * Receives child-item events from a WXVideoChatAdapter, with separate callbacks for a check
 * change, a click and a view click, each given the group position and the child position. It holds
 * the owning fragment, fixed at construction, for those callbacks.
 */
package vkru.d.lhqei.main.fragment;

import io.github.milk.ProtobufUtils;

import cleaner.app.module.main.adapter.WXVideoChatAdapter;
import cleaner.app.module.main.bean.FileChildEntity;
import cleaner.app.module.main.bean.FileEntity;

/**
 * 子item选择监听
 */
public class QQVideoFragment$ItemCheckListenerImpl implements WXVideoChatAdapter.ItemCheckListener {
    public final QQVideoFragment fragment;

    public QQVideoFragment$ItemCheckListenerImpl(QQVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildCheck(int groupPosition, int position, boolean isCheck) {
        QQVideoFragment.access$000(fragment).getChild(groupPosition, position).isSelect = isCheck;
        QQVideoFragment.access$500(fragment, groupPosition);
        QQVideoFragment.access$400(fragment);
    }

    @Override
    public void onChildClick(int groupPosition, int position) {
        FileChildEntity child = QQVideoFragment.access$000(fragment).getChild(groupPosition, position);
        QQVideoFragment.access$602(fragment, groupPosition);
        fragment.play(child.name, child.path, QQVideoFragment.access$000(fragment).getChildId(groupPosition, position));
    }

    @Override
    public void dispatchViewClick(int groupPosition, int position) {
        QQVideoFragment.access$602(fragment, groupPosition);
        FileEntity file = (FileEntity) QQVideoFragment.access$800(fragment, groupPosition, position).get(0);
        fragment.playAudio(file.path);
    }

    static {
        ProtobufUtils.classes3Init1(394);
    }
}
