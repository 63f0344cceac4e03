/*
 * Data-change listener tied to one activity and one list, both captured at construction; its
 * callbacks run as native code.
 */
package vkru.d.lhqei.tool.wechat.activity;

import io.github.milk.ProtobufUtils;

import java.util.List;

import app.cleaner.ui.main.presenter.ImageListPresenter;

public class WechatCleanAudActivity$1 implements ImageListPresenter.OnDataListener {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final WechatCleanAudActivity this$0;
    public final List val$list;

    static {
        ProtobufUtils.classes3Init1(264);
    }

    public WechatCleanAudActivity$1(WechatCleanAudActivity activity, List list) {
        this$0 = activity;
        val$list = list;
    }

    @Override
    public void onDataChanged() {
        this$0.onDataChanged(val$list, 0);
    }

    @Override
    public void updateCheckState() {
        this$0.onDataChanged(val$list, 0);
    }
}
