/*
 * Binds and clears the list and toolbar fields of MyCommentActivity.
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

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // Looks views up under the activity window's decor view, so it must run after the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view is not of the
    // given class; the quoted field name is used in that failure message.
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.activity_my_comment_prl_content, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_my_comment_toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;
    target.toolbar = null;
  }
}
