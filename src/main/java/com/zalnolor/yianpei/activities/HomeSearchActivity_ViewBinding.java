/*
 * Binds the search screen's views onto a HomeSearchActivity and sends clicks on four text views
 * and the history tag layout to one onViewClicked method, which must tell them apart by the View
 * it receives. The constructor looks each view up by id under a root view, casts it to the field's
 * type and stores it on the target. A required lookup fails when the id is missing or the view has
 * the wrong type. The clicked views are also kept here so unbind can remove their listeners, and
 * unbind may run only once.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already released.
   */
  private HomeSearchActivity target;

  /**
   * Only views that got a click listener are kept here, so unbind can detach it; etSearch and the
   * two LinearLayouts get no listener and are not kept.
   */
  private View txtNewView;
  private View txtPolicyView;
  private View txtVideoView;
  private View txtAddressNewView;
  private View historyFlowlayoutView;

  @UiThread
  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    // With no root given, the lookup searches the whole window decor view, so this must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_home_search_txt_new, "field 'txt_new' and method 'onViewClicked'");
    target.txt_new = Utils.castView(view, R.id.activity_home_search_txt_new, "field 'txt_new'", TextView.class);
    txtNewView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A plain field binding with no click handler, so the typed lookup is used directly and no
    // View is kept.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_home_search_txt_policy, "field 'txt_policy' and method 'onViewClicked'");
    target.txt_policy = Utils.castView(view, R.id.activity_home_search_txt_policy, "field 'txt_policy'", TextView.class);
    txtPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_home_search_txt_video, "field 'txt_video' and method 'onViewClicked'");
    target.txt_video = Utils.castView(view, R.id.activity_home_search_txt_video, "field 'txt_video'", TextView.class);
    txtVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_home_search_txt_addressNew, "field 'txt_addressNew' and method 'onViewClicked'");
    target.txt_addressNew = Utils.castView(view, R.id.activity_home_search_txt_addressNew, "field 'txt_addressNew'", TextView.class);
    txtAddressNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_home_search_flowlayout, "field 'historyFlowlayout' and method 'onViewClicked'");
    target.historyFlowlayout = Utils.castView(view, R.id.activity_home_search_flowlayout, "field 'historyFlowlayout'", TagFlowLayout.class);
    historyFlowlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llayout_historyRecord = Utils.findRequiredViewAsType(source, R.id.activity_home_search_llayout_historyRecord, "field 'llayout_historyRecord'", LinearLayout.class);
    target.llayout_result = Utils.findRequiredViewAsType(source, R.id.activity_home_search_llayout_result, "field 'llayout_result'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSearchActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_new = null;
    target.etSearch = null;
    target.txt_policy = null;
    target.txt_video = null;
    target.txt_addressNew = null;
    target.historyFlowlayout = null;
    target.llayout_historyRecord = null;
    target.llayout_result = null;

    // Each listener captures the target, so clearing them removes the views' references back to
    // the activity.
    txtNewView.setOnClickListener(null);
    txtNewView = null;
    txtPolicyView.setOnClickListener(null);
    txtPolicyView = null;
    txtVideoView.setOnClickListener(null);
    txtVideoView = null;
    txtAddressNewView.setOnClickListener(null);
    txtAddressNewView = null;
    historyFlowlayoutView.setOnClickListener(null);
    historyFlowlayoutView = null;
  }
}
