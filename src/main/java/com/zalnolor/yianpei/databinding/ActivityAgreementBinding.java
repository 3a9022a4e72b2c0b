/*
 * Holds typed references to the agreement screen's inflated layout: its root LinearLayout, a
 * wrapped toolbar include and a MyBridgeWebView. Both inflate overloads inflate the layout and
 * pass the root to bind. bind can also be called directly on a root inflated elsewhere. bind looks
 * up each required view in a fixed order, toolbar first and then webView. It either builds the
 * holder or throws, naming the first id it could not find.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.component.webview.MyBridgeWebView;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the IncludeToolbarBinding wrapper, not the raw included view; bind finds the view and
   * wraps it.
   */
  @NonNull
  public final IncludeToolbarBinding activityAgreementToolbar;

  @NonNull
  public final MyBridgeWebView webView;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding activityAgreementToolbar, @NonNull MyBridgeWebView webView) {
    this.rootView = rootView;
    this.activityAgreementToolbar = activityAgreementToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated without layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout parameters, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If lookups fail, the first gap wins: with both views absent, the error names
    // activity_agreement_toolbar and webView is never searched.
    missingId: {
      id = R.id.activity_agreement_toolbar;
      View activityAgreementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityAgreementToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_activityAgreementToolbar = IncludeToolbarBinding.bind(activityAgreementToolbar);

      id = R.id.webView;
      MyBridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed; any other root type throws
      // ClassCastException here.
      return new ActivityAgreementBinding((LinearLayout) rootView, binding_activityAgreementToolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
