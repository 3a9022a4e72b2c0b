/*
 * Wraps the inflated bind-company layout, exposing its LinearLayout root, a toolbar include
 * wrapped as IncludeToolbarBinding, and a jsbridge BridgeWebView. Callers inflate through either
 * overload, which forwards the new root to bind, or call bind on an existing root. bind resolves
 * toolbar and then webView, returning a fully filled holder or throwing with the missing id's
 * name.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalnolor.yianpei.R;

public final class ActivityBindCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final BridgeWebView webView;

  private ActivityBindCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent, so no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always yields the layout's own root, which bind needs;
    // attaching happens afterwards only if requested.
    View root = inflater.inflate(R.layout.activity_bind_company, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCompanyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.webView;
      // The found view is cast to BridgeWebView on assignment, so a different view type under this
      // id throws ClassCastException instead of reaching the missing-id path.
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBindCompanyBinding((LinearLayout) rootView, binding_toolbar, webView);
    }
    // id still holds the value set before the failed lookup, and getResourceName renders it as
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
