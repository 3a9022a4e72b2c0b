/*
 * Binds the activity_enterprise_detail layout, which needs only two children: an included toolbar,
 * wrapped in its own IncludeToolbarBinding, and a BridgeWebView from the imported jsbridge
 * library. inflate creates the layout and calls bind, or bind can be given an existing tree. bind
 * checks the toolbar before the web view, so if both are missing the error names the toolbar id.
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

public final class ActivityEnterpriseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding activityEnterpriseDetailToolbar;

  /**
   * Held as its concrete BridgeWebView type, so callers can use that class's methods without a
   * cast; bind does no setup on it.
   */
  @NonNull
  public final BridgeWebView webLin;

  private ActivityEnterpriseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding activityEnterpriseDetailToolbar,
      @NonNull BridgeWebView webLin) {
    this.rootView = rootView;
    this.activityEnterpriseDetailToolbar = activityEnterpriseDetailToolbar;
    this.webLin = webLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than the parent; a true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_enterprise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_enterprise_detail_toolbar;
      View activityEnterpriseDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityEnterpriseDetailToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_activityEnterpriseDetailToolbar = IncludeToolbarBinding.bind(activityEnterpriseDetailToolbar);

      id = R.id.web_lin;
      BridgeWebView webLin = ViewBindings.findChildViewById(rootView, id);
      if (webLin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups have succeeded.
      return new ActivityEnterpriseDetailBinding((LinearLayout) rootView,
          binding_activityEnterpriseDetailToolbar, webLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
