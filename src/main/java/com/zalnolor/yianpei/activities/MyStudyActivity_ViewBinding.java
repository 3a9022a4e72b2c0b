/*
 * Fills MyStudyActivity's pull-to-refresh list and toolbar fields from a view tree and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyStudyActivity_ViewBinding implements Unbinder {
  private MyStudyActivity target;

  @UiThread
  public MyStudyActivity_ViewBinding(MyStudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStudyActivity_ViewBinding(MyStudyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a PullToRefreshListView;
    // the quoted field name appears in that failure.
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.activity_my_study_prl_content, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_my_study_toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStudyActivity target = this.target;
    // Once target is null the bindings count as cleared, so any further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;
    target.toolbar = null;
  }
}
