/*
 * Binds the activity_install_and_share layout, a FrameLayout root with four ImageViews, a TextView
 * and an included toolbar. inflate inflates the layout and forwards its root to bind. bind
 * resolves the six ids in a fixed order and wraps the toolbar view in its own binding. It either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityInstallAndShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView activityInstallAndShareImgMySelfPlay;

  @NonNull
  public final ImageView activityInstallAndShareImgMySelfShare;

  @NonNull
  public final ImageView activityInstallAndShareImgPlay;

  @NonNull
  public final ImageView activityInstallAndShareImgShare;

  @NonNull
  public final TextView activityInstallAndShareTxtShare;

  /**
   * Unlike the other fields, this one holds a binding rather than a view, and the toolbar's root
   * view is reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Private, so the only way to get an instance is through bind or the inflate methods that call
   * it.
   */
  private ActivityInstallAndShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView activityInstallAndShareImgMySelfPlay,
      @NonNull ImageView activityInstallAndShareImgMySelfShare,
      @NonNull ImageView activityInstallAndShareImgPlay,
      @NonNull ImageView activityInstallAndShareImgShare,
      @NonNull TextView activityInstallAndShareTxtShare, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityInstallAndShareImgMySelfPlay = activityInstallAndShareImgMySelfPlay;
    this.activityInstallAndShareImgMySelfShare = activityInstallAndShareImgMySelfShare;
    this.activityInstallAndShareImgPlay = activityInstallAndShareImgPlay;
    this.activityInstallAndShareImgShare = activityInstallAndShareImgShare;
    this.activityInstallAndShareTxtShare = activityInstallAndShareTxtShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. The layout is never attached during
    // inflation, so the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.activity_install_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallAndShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ImageViews and the TextView are checked before the toolbar, so when several views are
    // absent the message names the earliest one in this sequence.
    missingId: {
      id = R.id.activity_install_and_share_img_my_self_play;
      ImageView activityInstallAndShareImgMySelfPlay = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAndShareImgMySelfPlay == null) {
        break missingId;
      }

      id = R.id.activity_install_and_share_img_my_self_share;
      ImageView activityInstallAndShareImgMySelfShare = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAndShareImgMySelfShare == null) {
        break missingId;
      }

      id = R.id.activity_install_and_share_img_play;
      ImageView activityInstallAndShareImgPlay = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAndShareImgPlay == null) {
        break missingId;
      }

      id = R.id.activity_install_and_share_img_share;
      ImageView activityInstallAndShareImgShare = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAndShareImgShare == null) {
        break missingId;
      }

      id = R.id.activity_install_and_share_txt_share;
      TextView activityInstallAndShareTxtShare = ViewBindings.findChildViewById(rootView, id);
      if (activityInstallAndShareTxtShare == null) {
        break missingId;
      }

      // The toolbar is looked up last, and it is wrapped by IncludeToolbarBinding.bind only once
      // it is found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // Reached only after all six lookups succeed. The FrameLayout cast must match the root
      // element of the layout.
      return new ActivityInstallAndShareBinding((FrameLayout) rootView,
          activityInstallAndShareImgMySelfPlay, activityInstallAndShareImgMySelfShare,
          activityInstallAndShareImgPlay, activityInstallAndShareImgShare,
          activityInstallAndShareTxtShare, binding_toolbar);
    }
    // id still holds the value set just before the failed lookup, so converting it here names that
    // exact view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
