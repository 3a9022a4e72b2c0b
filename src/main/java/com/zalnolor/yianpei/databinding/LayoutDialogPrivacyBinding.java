/*
 * Holds typed views of R.layout.layout_dialog_privacy: a FrameLayout root with one LinearLayout
 * and four TextViews beneath it. inflate produces the tree, attaches it to a parent when asked and
 * then calls bind. A caller can also call bind on a root it already holds. bind searches for each
 * child by ID and creates the binding only when all five exist, otherwise it throws with the first
 * missing view's name. All fields are final and set once.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class LayoutDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAcceptAndContinue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotAccept;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogPrivacyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvAcceptAndContinue,
      @NonNull TextView tvContent, @NonNull TextView tvNotAccept, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAcceptAndContinue = tvAcceptAndContinue;
    this.tvContent = tvContent;
    this.tvNotAccept = tvNotAccept;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout itself, typed as such, so callers can add it to a container or use
    // it as the content view.
    return rootView;
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches and passes no parent, so the returned root is detached and
    // carries no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching happens separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go llContainer, tvAcceptAndContinue, tvContent, tvNotAccept, tvTitle; because id is
    // set before each, a break leaves it on the first view not found, and later views are skipped.
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvAcceptAndContinue;
      TextView tvAcceptAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAndContinue == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNotAccept;
      TextView tvNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAccept == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children are confirmed non-null; the cast further requires the layout's root to
      // be a FrameLayout.
      return new LayoutDialogPrivacyBinding((FrameLayout) rootView, llContainer, tvAcceptAndContinue,
          tvContent, tvNotAccept, tvTitle);
    }
    // Converting id to its resource name makes the message name the absent view rather than show a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
