/*
 * bind finds the toolbar, the web view and the loading layout in that order, wrapping each include
 * in its own binding class as soon as it is found, and throws a NullPointerException carrying the
 * resource name of the first id that is absent. The inflate methods create the tree from the
 * layout resource and hand it to bind, so both paths end in the same checks. Fields are final and
 * set only through the private constructor, so a returned instance always has all three.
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

import com.zalnolor.yianpei.component.webview.MyBridgeWebView;
import com.zalnolor.yianpei.R;

/**
 * Binds activity_monitor_webview: the toolbar and loading includes and the bridge web view.
 */
public final class ActivityMonitorWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Typed as MyBridgeWebView; a view of another class at R.id.webView would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final MyBridgeWebView webView;

  @NonNull
  public final LayoutWebviewLoadingBinding webviewLoadingLayout;

  private ActivityMonitorWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarCommonBinding toolbar, @NonNull MyBridgeWebView webView,
      @NonNull LayoutWebviewLoadingBinding webviewLoadingLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
    this.webviewLoadingLayout = webviewLoadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here and the imported R used elsewhere are the same class, so ids and
    // layouts come from one resource table.
    View root = inflater.inflate(com.zalnolor.yianpei.R.layout.activity_monitor_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.zalnolor.yianpei.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens right after the lookup, so the toolbar binding exists before the web view
      // is checked.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      id = R.id.webView;
      MyBridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = com.zalnolor.yianpei.R.id.webview_loading_layout;
      View webviewLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingLayout == null) {
        break missingId;
      }
      // The loading include is wrapped last, after both the toolbar and web view lookups
      // succeeded.
      LayoutWebviewLoadingBinding binding_webviewLoadingLayout = LayoutWebviewLoadingBinding.bind(webviewLoadingLayout);

      return new ActivityMonitorWebviewBinding((LinearLayout) rootView, binding_toolbar, webView,
          binding_webviewLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
