/*
 * Binds the dialog_clock_in_out layout, a LinearLayout root with an ImageView and four TextViews.
 * Either inflate overload builds the tree and passes its root to bind. bind stores the root as
 * dialogRoot, then looks up okTxt, signPicImg, signTimeTxt, signTipsTxt and signTypeTxt in that
 * order; the first one not found stops the process with an exception naming its ID. A returned
 * binding therefore always has all six references set, and dialogRoot is the same object getRoot
 * returns.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class DialogClockInOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind rather than looked up among the
   * children.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView okTxt;

  @NonNull
  public final ImageView signPicImg;

  @NonNull
  public final TextView signTimeTxt;

  @NonNull
  public final TextView signTipsTxt;

  @NonNull
  public final TextView signTypeTxt;

  private DialogClockInOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogRoot, @NonNull TextView okTxt, @NonNull ImageView signPicImg,
      @NonNull TextView signTimeTxt, @NonNull TextView signTipsTxt, @NonNull TextView signTypeTxt) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.okTxt = okTxt;
    this.signPicImg = signPicImg;
    this.signTimeTxt = signTimeTxt;
    this.signTipsTxt = signTipsTxt;
    this.signTypeTxt = signTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clock_in_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInOutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early skips the constructor call and falls through to the exception, with
    // id holding the ID of the lookup that failed.
    missingId: {
      // The root is cast, not searched for, because findChildViewById only looks below it; a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      id = R.id.okTxt;
      TextView okTxt = ViewBindings.findChildViewById(rootView, id);
      if (okTxt == null) {
        break missingId;
      }

      // For example, if okTxt resolves but signPicImg does not, the break here leaves id equal to
      // R.id.signPicImg.
      id = R.id.signPicImg;
      ImageView signPicImg = ViewBindings.findChildViewById(rootView, id);
      if (signPicImg == null) {
        break missingId;
      }

      id = R.id.signTimeTxt;
      TextView signTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (signTimeTxt == null) {
        break missingId;
      }

      id = R.id.signTipsTxt;
      TextView signTipsTxt = ViewBindings.findChildViewById(rootView, id);
      if (signTipsTxt == null) {
        break missingId;
      }

      id = R.id.signTypeTxt;
      TextView signTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (signTypeTxt == null) {
        break missingId;
      }

      // Runs only after all five child lookups returned non-null views.
      return new DialogClockInOutBinding((LinearLayout) rootView, dialogRoot, okTxt, signPicImg,
          signTimeTxt, signTipsTxt, signTypeTxt);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
