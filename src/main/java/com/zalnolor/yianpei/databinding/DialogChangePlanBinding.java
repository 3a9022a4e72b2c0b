/*
 * Binds the dialog_change_plan layout: a RelativeLayout root plus two TextViews looked up by ID.
 * bind uses the root directly as dialogRoot, then resolves plan1Txt and plan2Txt in that order,
 * throwing with the name of the first one not found. As a result, dialogRoot and getRoot() refer
 * to the same view.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class DialogChangePlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView plan1Txt;

  @NonNull
  public final TextView plan2Txt;

  private DialogChangePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogRoot, @NonNull TextView plan1Txt, @NonNull TextView plan2Txt) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.plan1Txt = plan1Txt;
    this.plan2Txt = plan2Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This runs before any id is set. The root cannot be found by findChildViewById, which
      // searches below the root, so it is cast instead; this step never takes the error path but
      // throws ClassCastException for a root that is not a RelativeLayout.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.plan1Txt;
      // If this returns null, id still equals R.id.plan1Txt, which the error path after the block
      // reports.
      TextView plan1Txt = ViewBindings.findChildViewById(rootView, id);
      if (plan1Txt == null) {
        break missingId;
      }

      id = R.id.plan2Txt;
      TextView plan2Txt = ViewBindings.findChildViewById(rootView, id);
      if (plan2Txt == null) {
        break missingId;
      }

      // Reached only when both text views were found.
      return new DialogChangePlanBinding((RelativeLayout) rootView, dialogRoot, plan1Txt, plan2Txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
