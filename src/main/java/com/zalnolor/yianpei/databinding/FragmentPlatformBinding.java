/*
 * Gives typed access to the views of the fragment_platform layout so callers don't have to look
 * them up by id. Either inflate overload builds the view tree and passes its root to bind; bind
 * can also be called directly on a root that is already inflated. bind finds each required view,
 * wraps three included layouts in their own binding classes, and stops at the first missing view
 * by throwing with that view's resource name. Every reference is final and set once in the private
 * constructor, so an instance reflects the tree as it was when bind ran.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.component.webview.MyBridgeWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public final class FragmentPlatformBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBridgeWebView bridgeWebView;

  @NonNull
  public final LottieAnimationView networkErrorLottie;

  /**
   * An included layout held as its own binding object rather than as a plain view; its inner views
   * are reached through that object.
   */
  @NonNull
  public final FragmentNoPlatformBinding noPlatformLayout;

  @NonNull
  public final ImageView platformBackImg;

  @NonNull
  public final NiceSpinner platformSpinner;

  @NonNull
  public final SmartRefreshLayout refreshWebView;

  @NonNull
  public final View statusBar;

  /**
   * Also an included layout, wrapped in ActivityStudyDetailBinding, so the same binding type
   * serves both that screen and this nested copy.
   */
  @NonNull
  public final ActivityStudyDetailBinding studyDetailLayout;

  @NonNull
  public final FrameLayout studyWebView;

  @NonNull
  public final ConstraintLayout titlePlatformLayout;

  @NonNull
  public final LinearLayout webViewLayout;

  @NonNull
  public final LayoutWebviewLoadingBinding webviewLoadingLayout;

  @NonNull
  public final RelativeLayout webviewNetworkErrorLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument
   * exists in the tree.
   */
  private FragmentPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull MyBridgeWebView bridgeWebView, @NonNull LottieAnimationView networkErrorLottie,
      @NonNull FragmentNoPlatformBinding noPlatformLayout, @NonNull ImageView platformBackImg,
      @NonNull NiceSpinner platformSpinner, @NonNull SmartRefreshLayout refreshWebView,
      @NonNull View statusBar, @NonNull ActivityStudyDetailBinding studyDetailLayout,
      @NonNull FrameLayout studyWebView, @NonNull ConstraintLayout titlePlatformLayout,
      @NonNull LinearLayout webViewLayout, @NonNull LayoutWebviewLoadingBinding webviewLoadingLayout,
      @NonNull RelativeLayout webviewNetworkErrorLayout) {
    this.rootView = rootView;
    this.bridgeWebView = bridgeWebView;
    this.networkErrorLottie = networkErrorLottie;
    this.noPlatformLayout = noPlatformLayout;
    this.platformBackImg = platformBackImg;
    this.platformSpinner = platformSpinner;
    this.refreshWebView = refreshWebView;
    this.statusBar = statusBar;
    this.studyDetailLayout = studyDetailLayout;
    this.studyWebView = studyWebView;
    this.titlePlatformLayout = titlePlatformLayout;
    this.webViewLayout = webViewLayout;
    this.webviewLoadingLayout = webviewLoadingLayout;
    this.webviewNetworkErrorLayout = webviewNetworkErrorLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent, when given, only supplies layout params,
    // and the call returns the layout's own root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_platform, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the missing view; lookups run in a fixed order, so only
    // the first absent view is reported.
    missingId: {
      id = R.id.bridgeWebView;
      MyBridgeWebView bridgeWebView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeWebView == null) {
        break missingId;
      }

      id = R.id.network_error_lottie;
      LottieAnimationView networkErrorLottie = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLottie == null) {
        break missingId;
      }

      id = R.id.noPlatformLayout;
      View noPlatformLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPlatformLayout == null) {
        break missingId;
      }
      // The include's root view is found before it is wrapped, so a missing include is reported
      // under this layout's own id before any nested bind runs.
      FragmentNoPlatformBinding binding_noPlatformLayout = FragmentNoPlatformBinding.bind(noPlatformLayout);

      id = R.id.platform_back_img;
      ImageView platformBackImg = ViewBindings.findChildViewById(rootView, id);
      if (platformBackImg == null) {
        break missingId;
      }

      id = R.id.platform_spinner;
      NiceSpinner platformSpinner = ViewBindings.findChildViewById(rootView, id);
      if (platformSpinner == null) {
        break missingId;
      }

      id = R.id.refreshWebView;
      SmartRefreshLayout refreshWebView = ViewBindings.findChildViewById(rootView, id);
      if (refreshWebView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.studyDetailLayout;
      View studyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyDetailLayout == null) {
        break missingId;
      }
      // Like noPlatformLayout, the nested binding is created in the middle of the sequence, so it
      // is built even if a later lookup in this layout then fails.
      ActivityStudyDetailBinding binding_studyDetailLayout = ActivityStudyDetailBinding.bind(studyDetailLayout);

      id = R.id.studyWebView;
      FrameLayout studyWebView = ViewBindings.findChildViewById(rootView, id);
      if (studyWebView == null) {
        break missingId;
      }

      id = R.id.title_platform_layout;
      ConstraintLayout titlePlatformLayout = ViewBindings.findChildViewById(rootView, id);
      if (titlePlatformLayout == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      LinearLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      id = R.id.webviewLoadingLayout;
      View webviewLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingLayout == null) {
        break missingId;
      }
      LayoutWebviewLoadingBinding binding_webviewLoadingLayout = LayoutWebviewLoadingBinding.bind(webviewLoadingLayout);

      id = R.id.webviewNetworkErrorLayout;
      RelativeLayout webviewNetworkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewNetworkErrorLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, and the argument order must
      // match the constructor's parameter order, because several parameters share a type.
      return new FragmentPlatformBinding((LinearLayout) rootView, bridgeWebView,
          networkErrorLottie, binding_noPlatformLayout, platformBackImg, platformSpinner,
          refreshWebView, statusBar, binding_studyDetailLayout, studyWebView, titlePlatformLayout,
          webViewLayout, binding_webviewLoadingLayout, webviewNetworkErrorLayout);
    }
    // Example: if status_bar is absent, the seven lookups before it succeeded, id still holds
    // R.id.status_bar, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
