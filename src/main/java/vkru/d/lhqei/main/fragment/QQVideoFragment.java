/*
 * A fragment driven by a VideoFragmentPresenter that keeps an expandable list with its adapter, a
 * select-all flag, delete and save controls, a loading dialog, a copy-progress dialog and an empty
 * view. Almost all of its work is declared native. The public static methods let the nested
 * listener classes read the adapter, flag, select-all view and Activity,
 * set the flag and group position, and call private helpers. Both the delete and save click
 * handlers end in onClickView.
 */
package vkru.d.lhqei.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.xiaoniu.cleanking.base.BaseFragment;

import io.github.milk.ProtobufUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.drawing.shape.FileEventData;
import app.cleaner.res.R;
import app.drawing.shape.EventBus;
import app.drawing.shape.EventSubscribe;
import app.drawing.shape.VideoFragmentPresenter;

import cleaner.app.module.main.adapter.WXVideoChatAdapter;
import cleaner.app.module.main.bean.FileChildEntity;
import cleaner.app.module.main.bean.FileEntity;
import cleaner.app.module.main.bean.FileTitleEntity;
import cleaner.app.module.main.fragment.dialog.CleanFileLoadingDialogFragment;
import cleaner.app.module.main.fragment.dialog.FileCopyProgressDialogFragment;
import cleaner.app.module.main.fragment.dialog.VideoPlayFragment;

/**
 * QQ视频
 */

public class QQVideoFragment extends BaseFragment<VideoFragmentPresenter> {

    private static final int REQUEST_CODE_IMG_VIEW = 4130;

    private int mGroupPosition;
    private WXVideoChatAdapter mAdapter;
    /**
     * 全选按钮
     */
    private LinearLayout mLLCheckAll;
    /**
     * 删除按钮
     */
    private Button mBtnDel;

    /**
     * 标记是否为全选状态
     */
    private boolean mIsCheckAll;

    /**
     * 图片列表
     */
    private ExpandableListView mListView;

    private CleanFileLoadingDialogFragment mLoading;

    private FileCopyProgressDialogFragment mProgress;
    private LinearLayout mEmptyView;
    private View mBtnSave;

    private TextView mTxtEmptyTile;

    /**
     * Each of these methods is static, so it takes the fragment as an argument; together they open
     * this fragment's private state to the listener classes nested below.
     */
    public static WXVideoChatAdapter getAdapter(QQVideoFragment fragment) {
        return fragment.mAdapter;
    }

    public static boolean isCheckAll(QQVideoFragment fragment) {
        return fragment.mIsCheckAll;
    }

    /**
     * Stores the flag and returns the same value, so a caller can set and use it in one
     * expression: setCheckAll(f, !isCheckAll(f)) turns false into true and returns true.
     */
    public static boolean setCheckAll(QQVideoFragment fragment, boolean mIsCheckAll) {
        fragment.mIsCheckAll = mIsCheckAll;
        return mIsCheckAll;
    }

    public static LinearLayout getCheckAllView(QQVideoFragment fragment) {
        return fragment.mLLCheckAll;
    }

    public static void setSelectStatus(QQVideoFragment fragment, boolean selected) {
        fragment.setSelectStatus(selected);
    }

    public static void setDelBtnSize(QQVideoFragment fragment) {
        fragment.setDelBtnSize();
    }

    public static void setSelectChildStatus(QQVideoFragment fragment, int groupPosition) {
        fragment.setSelectChildStatus(groupPosition);
    }

    /**
     * Same store-and-return pattern as setCheckAll, applied to the group position.
     */
    public static int setGroupPosition(QQVideoFragment fragment, int mGroupPosition) {
        fragment.mGroupPosition = mGroupPosition;
        return mGroupPosition;
    }

    /**
     * mActivity is not declared in this class, so it comes from BaseFragment.
     */
    public static Activity getHostActivity(QQVideoFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * Passes a group index and child index to wrapperImg and returns its result as a raw List.
     */
    public static List wrapperImg(QQVideoFragment fragment, int index, int childIndex) {
        return fragment.wrapperImg(index, childIndex);
    }

    @Override
    public void initPresenter() {
        mPresenter = new VideoFragmentPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qq_video;
    }

    public static QQVideoFragment newInstance() {
        return new QQVideoFragment();
    }

    @Override
    public void initView() {
        bindView(getView());
    }

    @Override
    public void lazyLoadData() {
        mLoading.show(getChildFragmentManager(), "loading");
        mListView.post(mPresenter::scanVideos);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    private void bindView(View rootView) {
        mListView = rootView.findViewById(R.id.list_view);
        mLLCheckAll = rootView.findViewById(R.id.ll_check_all);
        mBtnDel = rootView.findViewById(R.id.btn_del);
        mBtnSave = rootView.findViewById(R.id.btn_save);
        mEmptyView = rootView.findViewById(R.id.empty_view);
        mTxtEmptyTile = rootView.findViewById(R.id.txt_empty_title);
        mLoading = new CleanFileLoadingDialogFragment();
        mAdapter = new WXVideoChatAdapter(new ItemCheckListenerImpl(this));
        mListView.setAdapter(mAdapter);
        mListView.setEmptyView(mEmptyView);
        mListView.setOnGroupClickListener(new GroupClickListener(this));
        mLLCheckAll.setOnClickListener(new CheckAllClickListener(this));
        mBtnDel.setOnClickListener(this::onDeleteClick);
        mBtnSave.setOnClickListener(this::onSaveClick);
    }

    /**
     * 设置按钮状态
     */
    private void setDelBtnSize() {
        boolean selected = getSelectSize() > 0;
        mBtnDel.setText(selected ? "Delete " + Formatter.formatFileSize(mActivity, totalSelectSize()) : "Delete");
        mBtnDel.setEnabled(selected);
        mBtnSave.setEnabled(selected);
    }

    public void updateImgCamera(List<FileTitleEntity> fileTitles) {
        mLoading.dismissAllowingStateLoss();
        mTxtEmptyTile.setText("No videos found");
        mAdapter.mLists.addAll(fileTitles);
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < fileTitles.size(); i++) {
            mListView.expandGroup(i);
        }
    }

    public void onClickView(View view) {
        if (view == mBtnDel) {
            mPresenter.deleteFiles(getDelFile());
        } else {
            mProgress = new FileCopyProgressDialogFragment();
            mProgress.setProgress(0, getSelectSize());
            mProgress.show(getChildFragmentManager(), "copy");
            mListView.post(() -> mPresenter.copyFiles(getSelectFiles(), mProgress));
        }
    }

    private void setSelectStatus(boolean selected) {
        for (FileTitleEntity group : mAdapter.mLists) {
            group.isSelect = selected;
            group.lists.forEach(child -> child.isSelect = selected);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Overloaded; the static setSelectChildStatus reaches only the version that takes a group
     * position.
     */
    private void setSelectChildStatus() {
        mIsCheckAll = false;
        mLLCheckAll.setSelected(false);
        mAdapter.notifyDataSetChanged();
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            setSelectChildStatus(i);
        }
    }

    private void setSelectChildStatus(int groupPosition) {
        FileTitleEntity group = mAdapter.getGroup(groupPosition);
        group.isSelect = group.lists.stream().allMatch(child -> child.isSelect);
        mIsCheckAll = mAdapter.mLists.stream().allMatch(title -> title.isSelect);
        mLLCheckAll.setSelected(mIsCheckAll);
        mAdapter.notifyDataSetChanged();
    }

    public List<FileChildEntity> getDelFile() {
        return mAdapter.mLists.stream().flatMap(group -> group.lists.stream()).filter(child -> child.isSelect).collect(Collectors.toList());
    }

    private List<FileEntity> wrapperImg(int index, int childIndex) {
        List<FileChildEntity> children = mAdapter.getGroup(index).lists;
        return new ArrayList<>(children.subList(childIndex, children.size()));
    }

    public void updateDelFileView(List<FileChildEntity> fileChildEntities) {
        mAdapter.mLists.forEach(group -> group.lists.removeAll(fileChildEntities));
        mAdapter.mLists.removeIf(group -> group.lists.isEmpty());
        setSelectChildStatus();
        setDelBtnSize();
    }

    private long totalSelectSize() {
        return getDelTotalFileSize(getDelFile());
    }

    @EventSubscribe
    public void onEnvent(FileEventData fileEventData) {
        updateDelFileView(mAdapter.mLists.stream().flatMap(group -> group.lists.stream())
                .filter(child -> child.path.equals(fileEventData.path)).collect(Collectors.toList()));
    }

    /**
     * Both this and onSaveClick pass the View through one private step to onClickView, so the two
     * buttons share one path and only the View passed in can tell them apart.
     */
    public void onDeleteClick(View view) {
        handleViewClick(view);
    }

    private void handleViewClick(View view) {
        onClickView(view);
    }

    private int getSelectSize() {
        return getDelFile().size();
    }

    private List<File> getSelectFiles() {
        return getDelFile().stream().map(child -> new File(child.path)).collect(Collectors.toList());
    }

    public void playAudio(String path) {
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".files", new File(path));
        startActivityForResult(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), REQUEST_CODE_IMG_VIEW);
    }

    public void play(String title, String content, long pId) {
        VideoPlayFragment.newInstance(title, content, new ConfirmCallbackImpl(this, content)).show(getChildFragmentManager(), "play");
    }

    public void onSaveClick(View view) {
        dispatchViewClick(view);
    }

    private void dispatchViewClick(View view) {
        onClickView(view);
    }



    /**
     * copy成功！
     */
    public void copySuccess(int copySize) {
        mProgress.dismissAllowingStateLoss();
        Toast.makeText(mActivity, "Saved " + copySize + " videos", Toast.LENGTH_SHORT).show();
    }

    public void onCopyFaile() {
        mProgress.dismissAllowingStateLoss();
        Toast.makeText(mActivity, "Could not save the videos", Toast.LENGTH_SHORT).show();
    }

    public long totalFileSizeL(List<FileTitleEntity> fileTitleEntities) {
        return fileTitleEntities.stream().mapToLong(group -> getDelTotalFileSize(group.lists)).sum();
    }

    /**
     * 计算待删除文件的总大小
     */
    public long getDelTotalFileSize(List<FileChildEntity> fileChildEntities) {
        return fileChildEntities.stream().mapToLong(child -> child.size).sum();
    }

    @Override
    public void netError() {
        mLoading.dismissAllowingStateLoss();
        mTxtEmptyTile.setText("Storage cannot be read");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_IMG_VIEW && mGroupPosition < mAdapter.getGroupCount()) {
            refreshData(wrapperImg(mGroupPosition, 0));
        }
    }

    static {
        // Runs once when the class is initialized, before any of its native methods can be called.
        ProtobufUtils.classes3Init1(25);
    }

    private void refreshData(List<FileEntity> list) {
        updateDelFileView(list.stream().filter(file -> !new File(file.path).exists()).map(file -> (FileChildEntity) file).collect(Collectors.toList()));
    }

    /*
     * A click listener that holds the fragment it belongs to and has a native onClick, with the same
     * class-load initializer.
     */
    public static class CheckAllClickListener implements View.OnClickListener {
        public final QQVideoFragment fragment;

        public CheckAllClickListener(QQVideoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            boolean checkAll = setCheckAll(fragment, !isCheckAll(fragment));
            getCheckAllView(fragment).setSelected(checkAll);
            setSelectStatus(fragment, checkAll);
            setDelBtnSize(fragment);
        }

        static {
            ProtobufUtils.classes3Init1(883);
        }
    }

    /*
     * Handles group clicks on an ExpandableListView for the owning fragment.
     */
    /**
     * 分组点击监听
     */
    public static class GroupClickListener implements ExpandableListView.OnGroupClickListener {
        public final QQVideoFragment fragment;

        public GroupClickListener(QQVideoFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Returning true tells ExpandableListView the click was handled, so its default expand or
         * collapse is skipped; returning false keeps that default.
         */
        @Override
        public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
            setGroupPosition(fragment, groupPosition);
            return false;
        }

        static {
            ProtobufUtils.classes3Init1(134);
        }
    }

    /*
     * Receives child-item events from a WXVideoChatAdapter, with separate callbacks for a check
     * change, a click and a view click, each given the group position and the child position. It holds
     * the owning fragment, fixed at construction, for those callbacks.
     */
    /**
     * 子item选择监听
     */
    public static class ItemCheckListenerImpl implements WXVideoChatAdapter.ItemCheckListener {
        public final QQVideoFragment fragment;

        public ItemCheckListenerImpl(QQVideoFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChildCheck(int groupPosition, int position, boolean isCheck) {
            getAdapter(fragment).getChild(groupPosition, position).isSelect = isCheck;
            setSelectChildStatus(fragment, groupPosition);
            setDelBtnSize(fragment);
        }

        @Override
        public void onChildClick(int groupPosition, int position) {
            FileChildEntity child = getAdapter(fragment).getChild(groupPosition, position);
            setGroupPosition(fragment, groupPosition);
            fragment.play(child.name, child.path, getAdapter(fragment).getChildId(groupPosition, position));
        }

        @Override
        public void dispatchViewClick(int groupPosition, int position) {
            setGroupPosition(fragment, groupPosition);
            FileEntity file = (FileEntity) wrapperImg(fragment, groupPosition, position).get(0);
            fragment.playAudio(file.path);
        }

        static {
            ProtobufUtils.classes3Init1(394);
        }
    }

    /*
     * A VideoPlayFragment.ConfirmCallback that pairs the owning fragment with one string, so that
     * onConfirm works with that value.
     */
    public static class ConfirmCallbackImpl implements VideoPlayFragment.ConfirmCallback {
        public final QQVideoFragment fragment;
        /**
         * Final and set once in the constructor, so each instance serves exactly one string.
         */
        public final String value;

        public ConfirmCallbackImpl(QQVideoFragment fragment, String str) {
            this.fragment = fragment;
            this.value = str;
        }

        @Override
        public void onConfirm() {
            fragment.playAudio(value);
        }

        static {
            ProtobufUtils.classes3Init1(802);
        }
    }
}
