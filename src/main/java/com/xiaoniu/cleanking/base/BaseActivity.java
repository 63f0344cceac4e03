/*
 * Base activity that sets the layout from getLayoutId, then calls initPresenter and then initView.
 * Views therefore exist before either hook runs, and the presenter exists before initView.
 */
package com.xiaoniu.cleanking.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
  protected P mPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());
    initPresenter();
    initView();
  }

  public abstract int getLayoutId();

  public abstract void initPresenter();

  public abstract void initView();

  public abstract void netError();
}
