/*
 * Screen for picking audio clean items to delete, with a check-all control and a delete button
 * whose look follows how many items are checked. Layout, lifecycle, clicks and size totals are
 * native methods, while the Java code keeps the check-all and delete visuals in step with item
 * state. Both the check-all path and the per-item path end by calling compulateDeleteSize so the
 * shown size is recomputed after every selection change. listData is shared state: an empty list
 * makes check-all clicks do nothing.
 */
package vkru.d.lhqei.tool.wechat.activity;

import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaoniu.cleanking.base.BaseActivity;
import com.xiaoniu.cleanking.base.BasePresenter;

import io.github.milk.ProtobufUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.cleaner.ui.main.presenter.ImageListPresenter;

import app.drawing.shape.WechatCleanItem;
import app.drawing.shape.WechatCleanAudInfo;

import app.cleaner.res.R;

import app.cleaner.ui.tool.wechat.adapter.WechatCleanAudAdapter;
import app.cleaner.ui.tool.wechat.presenter.WechatCleanAudPresenter;

public class WechatCleanAudActivity extends BaseActivity<WechatCleanAudPresenter> implements View.OnClickListener {

    public TextView cb_checkall;
    public TextView tv_delete;
    public LinearLayout layout_not_net;
    public RecyclerView recycle_view;
    public ConstraintLayout cons_title;

    public WechatCleanAudAdapter audAdapter;

    public ArrayList<WechatCleanItem> listData = new ArrayList<>();
    public WechatCleanAudInfo cleanWxEasyInfoAud;

    static {
        // Runs once when the class loads, before any instance or native method of it is used.
        ProtobufUtils.classes3Init1(894);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean_aud;
    }

    @Override
    public void initPresenter() {
        mPresenter = new WechatCleanAudPresenter(this);
    }

    @Override
    public void initView() {
        cb_checkall = findViewById(R.id.cb_checkall);
        tv_delete = findViewById(R.id.tv_delete);
        layout_not_net = findViewById(R.id.layout_not_net);
        recycle_view = findViewById(R.id.recycle_view);
        cons_title = findViewById(R.id.cons_title);
        cb_checkall.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        cleanWxEasyInfoAud = mPresenter.scanAudio();
        listData.addAll(cleanWxEasyInfoAud.items);
        audAdapter = new WechatCleanAudAdapter(listData, new OnDataListenerImpl(this, listData));
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(audAdapter);
        compulateDeleteSize();
    }

    public void compulateDeleteSize() {
        tv_delete.setText("Delete " + Formatter.formatFileSize(this, getAllFileSize()));
    }

    public void deleteSuccess(List<WechatCleanItem> deleteList) {
        audAdapter.remove(deleteList);
    }

    /**
     * 获取选中即将要删除文件的大小
     */
    public long getAllFileSize() {
        return listData.stream().filter(WechatCleanItem::isChecked).mapToLong(item -> item.size).sum();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        onClickView(view);
    }

    public void onClickView(View view) {
        if (view.getId() == R.id.cb_checkall) {
            onCheckAllClick(view);
        } else {
            mPresenter.delete(listData.stream().filter(WechatCleanItem::isChecked).collect(Collectors.toList()));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void netError() {
        layout_not_net.setVisibility(View.VISIBLE);
    }

    // 供外部访问 presenter
    public static BasePresenter getPresenter(WechatCleanAudActivity activity) {
        return activity.mPresenter;
    }

    public void onCheckAllClick(View view) {
        toggleCheckAll(view);
    }

    /**
     * 全选或者取消全选
     */
    private void toggleCheckAll(View view) {
        // 没数据不响应控件事件
        if (listData.size() == 0) {
            // With nothing listed, toggling would mark everything selected while there is nothing
            // to delete, so the click is ignored.
            return;
        }
        // 没在计算布局时才响应
        if (!recycle_view.isComputingLayout()) {
            // The check-all selected flag is the single source of truth here: it is flipped first,
            // then copied to the delete button and the adapter.
            cb_checkall.setSelected(!cb_checkall.isSelected());
            tv_delete.setSelected(cb_checkall.isSelected());
            // 统一设置所有的check
            audAdapter.setIsCheckAll(cb_checkall.isSelected());
            // 设置全选按钮的样式
            cb_checkall.setBackgroundResource(cb_checkall.isSelected() ? R.drawable.icon_select : R.drawable.icon_unselect);
            tv_delete.setBackgroundResource(cb_checkall.isSelected() ? R.drawable.delete_select_bg : R.drawable.delete_unselect_bg);

            compulateDeleteSize();
        }
    }

    /**
     * 更新控件状态
     */
    public void onDataChanged(List infos, int pos) {
        updateCheckState(infos, pos);
    }

    private void updateCheckState(List infos, int pos) {
        // Example: 3 items with 2 checked gives the unselected check-all icon and an active delete
        // button. An empty list gives 0 == 0, so check-all shows selected while delete stays
        // unselected.
        int selectSize = 0;// 选中的条数
        for (int i = 0; i < infos.size(); i++) {
            // Every element must be a WechatCleanItem, or the cast throws ClassCastException.
            WechatCleanItem iWXCleanInfo = (WechatCleanItem) infos.get(i);
            if (iWXCleanInfo.isChecked()) {
                selectSize++;
            }
        }
        // 选中数 == 总数
        cb_checkall.setSelected(selectSize == infos.size());
        cb_checkall.setBackgroundResource(selectSize == infos.size() ? R.drawable.icon_select : R.drawable.icon_unselect);
        tv_delete.setBackgroundResource(selectSize == 0 ? R.drawable.delete_unselect_bg : R.drawable.delete_select_bg);
        tv_delete.setSelected(selectSize == 0 ? false : true);

        compulateDeleteSize();
    }

    /*
     * Data-change listener tied to one activity and one list, both captured at construction; its
     * callbacks run as native code.
     */
    public static class OnDataListenerImpl implements ImageListPresenter.OnDataListener {
        /**
         * Set once in the constructor and never reassigned.
         */
        public final WechatCleanAudActivity activity;
        public final List list;

        static {
            ProtobufUtils.classes3Init1(264);
        }

        public OnDataListenerImpl(WechatCleanAudActivity activity, List list) {
            this.activity = activity;
            this.list = list;
        }

        @Override
        public void onDataChanged() {
            activity.onDataChanged(list, 0);
        }

        @Override
        public void updateCheckState() {
            activity.onDataChanged(list, 0);
        }
    }
}
