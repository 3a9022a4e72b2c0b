/*
 * Connects NewsDetailActivity's nine @BindView fields to their views and releases them again. The
 * constructor finds each id under a root view (the window's decor view by default), casts the view
 * to the field's type and assigns it. unbind sets the same fields to null and drops the target, so
 * a second unbind throws IllegalStateException.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.Mylistview;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The decor view is the window's top view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.listComment = Utils.findRequiredViewAsType(source, R.id.activity_news_detail_list_comment, "field 'listComment'", Mylistview.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_news_detail_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.llayout_weixin = Utils.findRequiredViewAsType(source, R.id.activity_news_detail_llayout_weixin, "field 'llayout_weixin'", LinearLayout.class);
    target.txt_newsTitle = Utils.findRequiredViewAsType(source, R.id.activity_news_detail_txt_newsTitle, "field 'txt_newsTitle'", TextView.class);
    target.img_toCollect = Utils.findRequiredViewAsType(source, R.id.include_to_comment_img_toCollect, "field 'img_toCollect'", ImageView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.activity_news_detail_webview, "field 'webview'", WebView.class);
    target.img_toComment = Utils.findRequiredViewAsType(source, R.id.include_to_comment_img_toComment, "field 'img_toComment'", ImageView.class);
    target.txtRaeSeek = Utils.findRequiredViewAsType(source, R.id.activity_news_detail_txt_raeSeek, "field 'txtRaeSeek'", TextView.class);
    target.et_commentContent = Utils.findRequiredViewAsType(source, R.id.include_to_comment_et_commentContent, "field 'et_commentContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // The target reference also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listComment = null;
    target.toolbar = null;
    target.llayout_weixin = null;
    target.txt_newsTitle = null;
    target.img_toCollect = null;
    target.webview = null;
    target.img_toComment = null;
    target.txtRaeSeek = null;
    target.et_commentContent = null;
  }
}
