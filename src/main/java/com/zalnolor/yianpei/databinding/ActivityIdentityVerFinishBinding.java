/*
 * Wraps the activity_identity_ver_finish layout and gives typed access to its views. Its root is a
 * FrameLayout holding a StepsView, an included toolbar, a Button, two TextViews and an ImageView.
 * Both inflate overloads end in bind, which finds the six children by id in field order and wraps
 * the toolbar view in its own binding. It builds the instance only when all six are present, so
 * every public field is non-null.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.StepsView;

public final class ActivityIdentityVerFinishBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind and the getRoot return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StepsView activityIdentityVerFinishSteps;

  @NonNull
  public final IncludeToolbarBinding activityIdentityVerFinishToolbar;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView resultFailTxt;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final TextView resultTxt;

  private ActivityIdentityVerFinishBinding(@NonNull FrameLayout rootView,
      @NonNull StepsView activityIdentityVerFinishSteps,
      @NonNull IncludeToolbarBinding activityIdentityVerFinishToolbar, @NonNull Button backBtn,
      @NonNull TextView resultFailTxt, @NonNull ImageView resultImg, @NonNull TextView resultTxt) {
    this.rootView = rootView;
    this.activityIdentityVerFinishSteps = activityIdentityVerFinishSteps;
    this.activityIdentityVerFinishToolbar = activityIdentityVerFinishToolbar;
    this.backBtn = backBtn;
    this.resultFailTxt = resultFailTxt;
    this.resultImg = resultImg;
    this.resultTxt = resultTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityVerFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though the parent still shapes layout
    // params. addView below attaches only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_identity_ver_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityVerFinishBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each search, so a break leaves it on the missing view. Checks run
    // steps, toolbar, backBtn, resultFailTxt, resultImg, resultTxt, so if resultImg and resultTxt
    // are both absent the message names resultImg.
    missingId: {
      id = R.id.activityIdentityVerFinishSteps;
      StepsView activityIdentityVerFinishSteps = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerFinishSteps == null) {
        break missingId;
      }

      id = R.id.activityIdentityVerFinishToolbar;
      View activityIdentityVerFinishToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerFinishToolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing this nested binding is
      // discarded when bind throws.
      IncludeToolbarBinding binding_activityIdentityVerFinishToolbar = IncludeToolbarBinding.bind(activityIdentityVerFinishToolbar);

      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.resultFailTxt;
      TextView resultFailTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultFailTxt == null) {
        break missingId;
      }

      id = R.id.resultImg;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      id = R.id.resultTxt;
      TextView resultTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultTxt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new ActivityIdentityVerFinishBinding((FrameLayout) rootView,
          activityIdentityVerFinishSteps, binding_activityIdentityVerFinishToolbar, backBtn,
          resultFailTxt, resultImg, resultTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
