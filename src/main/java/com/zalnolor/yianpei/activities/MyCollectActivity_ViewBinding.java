/*
 * Binds MyCollectActivity's list, toolbar and editor bar by view id, and clears them again in
 * unbind. findRequiredViewAsType throws if a view is missing or has the wrong type. After the
 * first unbind the target reference is null, so a second call throws IllegalStateException.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Binding against the window's decor view finds views anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
    this.target = target;

    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_prl_content, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.llayout_editor = Utils.findRequiredViewAsType(source, R.id.activity_my_collect_llayout_editor, "field 'llayout_editor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind call fails fast.
    this.target = null;

    target.mPullRefreshListView = null;
    target.toolbar = null;
    target.llayout_editor = null;
  }
}
