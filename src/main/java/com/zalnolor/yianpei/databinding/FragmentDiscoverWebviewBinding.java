/*
 * Binds the fragment_discover_webview layout into typed references to its LinearLayout root, a
 * background view, a toolbar view and a MyBridgeWebView. inflate inflates without attaching, adds
 * the root to the parent if asked, then calls bind. bind resolves the three ids in order and
 * builds the instance only when all are present; otherwise it throws a NullPointerException naming
 * the first missing one.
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

public final class FragmentDiscoverWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * Typed as plain View, so a view of any class under this id binds, and callers must cast it to
   * use toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final MyBridgeWebView webView;

  private FragmentDiscoverWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull View backgroundView, @NonNull View toolbar, @NonNull MyBridgeWebView webView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discover_webview, parent, false);
    if (attachToParent) {
      // If bind throws after this line, the inflated root remains a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The assignment casts to MyBridgeWebView, so a plain WebView or any other class under this
      // id fails with a ClassCastException rather than the missing-id exception.
      MyBridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentDiscoverWebviewBinding((LinearLayout) rootView, backgroundView, toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
