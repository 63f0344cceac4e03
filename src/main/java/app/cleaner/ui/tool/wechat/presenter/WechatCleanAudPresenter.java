package app.cleaner.ui.tool.wechat.presenter;

import com.xiaoniu.cleanking.base.BasePresenter;

import java.io.File;
import java.util.List;

import app.drawing.shape.WechatCleanAudInfo;
import app.drawing.shape.WechatCleanItem;
import vkru.d.lhqei.tool.wechat.activity.WechatCleanAudActivity;

/** Finds WeChat's voice files (tencent/MicroMsg/<account>/voice2/) and deletes them. */
public class WechatCleanAudPresenter extends BasePresenter {
    private final WechatCleanAudActivity mView;

    public WechatCleanAudPresenter(WechatCleanAudActivity view) {
        mView = view;
    }

    public WechatCleanAudInfo scanAudio() {
        WechatCleanAudInfo info = new WechatCleanAudInfo();
        List<File> files = listFiles("tencent/MicroMsg");
        if (files == null) {
            mView.netError();
            return info;
        }
        for (File file : files) {
            if (file.getPath().matches(".*/MicroMsg/[^/]+/voice2/.*")) {
                info.items.add(new WechatCleanItem(file));
            }
        }
        return info;
    }

    public void delete(List<WechatCleanItem> items) {
        mView.deleteSuccess(delete(items, item -> item.file));
    }
}
