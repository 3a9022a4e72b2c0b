/*
 * Binds VideoDetailActivity's comment list to its listComment field when ButterKnife.bind runs,
 * and clears it in unbind. unbind may be called once; a second call throws.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.Mylistview;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no view with this id or the view is not a
    // Mylistview.
    target.listComment = Utils.findRequiredViewAsType(source, R.id.activity_video_detail_list_comment, "field 'listComment'", Mylistview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listComment = null;
  }
}
