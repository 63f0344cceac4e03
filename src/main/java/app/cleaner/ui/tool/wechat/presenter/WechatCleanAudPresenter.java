/*
 * Scans WeChat voice storage into a WechatCleanAudInfo and passes delete results back to its
 * activity.
 */
package app.cleaner.ui.tool.wechat.presenter;

import com.xiaoniu.cleanking.base.BasePresenter;

import java.io.File;
import java.util.List;

import app.drawing.shape.*;
import vkru.d.lhqei.tool.wechat.activity.WechatCleanAudActivity;

public class WechatCleanAudPresenter extends BasePresenter {
  private final WechatCleanAudActivity mView;

  public WechatCleanAudPresenter(WechatCleanAudActivity view) {
    mView = view;
  }

  public WechatCleanAudInfo scanAudio() {
    WechatCleanAudInfo info = new WechatCleanAudInfo();
    // A path matches only when a voice2 folder sits directly under a single folder inside
    // MicroMsg, at any depth below that. For example, MicroMsg/a/voice2/3f/1.amr matches and
    // MicroMsg/a/image2/4.jpg does not.
    List<File> files = listFiles("tencent/MicroMsg", ".*/MicroMsg/[^/]+/voice2/.*");
    // A null list means storage is not mounted. The activity is told, and the empty info is still
    // returned.
    if (files == null) {
      mView.netError();
    } else {
      files.forEach(file -> info.items.add(new WechatCleanItem(file)));
    }
    return info;
  }

  public void delete(List<WechatCleanItem> items) {
    // Only items whose file was actually deleted reach the activity.
    mView.deleteSuccess(delete(items, item -> item.file));
  }
}
