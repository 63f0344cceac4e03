/*
 * A fragment driven by a VideoFragmentPresenter that keeps an expandable list with its adapter, a
 * select-all flag, delete and save controls, a loading dialog, a copy-progress dialog and an empty
 * view. Almost all of its work is declared native. The public static access$ methods let the
 * separate QQVideoFragment$ listener classes read the adapter, flag, select-all view and Activity,
 * set the flag and group position, and call private helpers. Both the delete and save click
 * handlers end in onClickView.
 */
package vkru.d.lhqei.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaoniu.cleanking.base.BaseFragment;

import io.github.milk.ProtobufUtils;

import java.io.File;
import java.util.List;

import app.drawing.shape.FileEventData;
import app.drawing.shape.EventSubscribe;
import app.drawing.shape.VideoFragmentPresenter;

import cleaner.app.module.main.adapter.WXVideoChatAdapter;
import cleaner.app.module.main.bean.FileChildEntity;
import cleaner.app.module.main.bean.FileEntity;
import cleaner.app.module.main.bean.FileTitleEntity;
import cleaner.app.module.main.fragment.dialog.CleanFileLoadingDialogFragment;
import cleaner.app.module.main.fragment.dialog.FileCopyProgressDialogFragment;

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
     * Each access$ method is static, so it takes the fragment as an argument; together they open
     * this fragment's private state to the companion classes in this package.
     */
    public static WXVideoChatAdapter access$000(QQVideoFragment fragment) {
        return fragment.mAdapter;
    }

    public static boolean access$100(QQVideoFragment fragment) {
        return fragment.mIsCheckAll;
    }

    /**
     * Stores the flag and returns the same value, so a caller can set and use it in one
     * expression: access$102(f, !access$100(f)) turns false into true and returns true.
     */
    public static boolean access$102(QQVideoFragment fragment, boolean mIsCheckAll) {
        fragment.mIsCheckAll = mIsCheckAll;
        return mIsCheckAll;
    }

    public static LinearLayout access$200(QQVideoFragment fragment) {
        return fragment.mLLCheckAll;
    }

    public static void access$300(QQVideoFragment fragment, boolean selected) {
        fragment.setSelectStatus(selected);
    }

    public static void access$400(QQVideoFragment fragment) {
        fragment.setDelBtnSize();
    }

    public static void access$500(QQVideoFragment fragment, int groupPosition) {
        fragment.setSelectChildStatus(groupPosition);
    }

    /**
     * Same store-and-return pattern as access$102, applied to the group position.
     */
    public static int access$602(QQVideoFragment fragment, int mGroupPosition) {
        fragment.mGroupPosition = mGroupPosition;
        return mGroupPosition;
    }

    /**
     * mActivity is not declared in this class, so it comes from BaseFragment.
     */
    public static Activity access$700(QQVideoFragment fragment) {
        return fragment.mActivity;
    }

    /**
     * Passes a group index and child index to wrapperImg and returns its result as a raw List.
     */
    public static List access$800(QQVideoFragment fragment, int index, int childIndex) {
        return fragment.wrapperImg(index, childIndex);
    }

    @Override
    public native void initPresenter();

    @Override
    public native int getLayoutId();

    public static native QQVideoFragment newInstance();

    @Override
    public native void initView();

    @Override
    public native void lazyLoadData();

    @Override
    public native void onDestroyView();

    private native void bindView(View rootView);

    /**
     * 设置按钮状态
     */
    private native void setDelBtnSize();

    public native void updateImgCamera(List<FileTitleEntity> fileTitles);

    public native void onClickView(View view);

    private native void setSelectStatus(boolean selected);

    /**
     * Overloaded; access$500 reaches only the version that takes a group position.
     */
    private native void setSelectChildStatus();

    private native void setSelectChildStatus(int groupPosition);

    public native List<FileChildEntity> getDelFile();

    private native List<FileEntity> wrapperImg(int index, int childIndex);

    public native void updateDelFileView(List<FileChildEntity> fileChildEntities);

    private native long totalSelectSize();

    @EventSubscribe
    public native void onEnvent(FileEventData fileEventData);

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

    private native int getSelectSize();

    private native List<File> getSelectFiles();

    public native void playAudio(String path);

    public native void play(String title, String content, long pId);

    public void onSaveClick(View view) {
        dispatchViewClick(view);
    }

    private void dispatchViewClick(View view) {
        onClickView(view);
    }



    /**
     * copy成功！
     */
    public native void copySuccess(int copySize);

    public native void onCopyFaile();

    public native long totalFileSizeL(List<FileTitleEntity> fileTitleEntities);

    /**
     * 计算待删除文件的总大小
     */
    public native long getDelTotalFileSize(List<FileChildEntity> fileChildEntities);

    @Override
    public native void netError();

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    static {
        // Runs once when the class is initialized, before any of its native methods can be called.
        ProtobufUtils.classes3Init1(25);
    }

    private native void refreshData(List<FileEntity> list);
}
