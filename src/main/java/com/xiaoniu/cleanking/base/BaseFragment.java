/*
 * Base fragment. It inflates getLayoutId into the container without attaching and stores its
 * activity. Once the view exists, it runs initPresenter, initView and lazyLoadData in that order,
 * so data loading can rely on both the presenter and the views.
 */
package com.xiaoniu.cleanking.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
  protected P mPresenter;
  protected Activity mActivity;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // requireActivity throws when the fragment is not attached.
    mActivity = requireActivity();
    return inflater.inflate(getLayoutId(), container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    initPresenter();
    initView();
    lazyLoadData();
  }

  public abstract void initPresenter();

  public abstract int getLayoutId();

  public abstract void initView();

  public abstract void lazyLoadData();

  public abstract void netError();
}
