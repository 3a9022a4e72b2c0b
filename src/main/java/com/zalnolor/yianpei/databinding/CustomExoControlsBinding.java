/*
 * Turns one inflated custom_exo_controls view tree into typed final fields, so callers reach its
 * views without searching by ID. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up eleven child views by ID in a fixed order and either builds the binding or
 * throws, naming the first view it could not find. The instance holds only these references, each
 * set once in the constructor, and controlLayout is the same object that getRoot returns.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class CustomExoControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bufferTip;

  @NonNull
  public final ImageView controlButton;

  /**
   * This view is not looked up among the children: bind assigns the root itself here, so a change
   * made through this field also changes getRoot().
   */
  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekTip;

  @NonNull
  public final TextView total;

  /**
   * Private, so instances come only from bind, which has already null-checked every child view it
   * passes in.
   */
  private CustomExoControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView bufferTip, @NonNull ImageView controlButton,
      @NonNull ConstraintLayout controlLayout, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull Guideline guideline,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop, @NonNull SeekBar seekBar,
      @NonNull TextView seekTip, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.bufferTip = bufferTip;
    this.controlButton = controlButton;
    this.controlLayout = controlLayout;
    this.current = current;
    this.fullscreen = fullscreen;
    this.guideline = guideline;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.seekBar = seekBar;
    this.seekTip = seekTip;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomExoControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes until the caller
    // gives the view layout params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomExoControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_exo_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomExoControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id always holds
    // the last ID tried: if back and bufferTip resolve but control_button does not, id equals
    // R.id.control_button when the break runs.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buffer_tip;
      TextView bufferTip = ViewBindings.findChildViewById(rootView, id);
      if (bufferTip == null) {
        break missingId;
      }

      id = R.id.control_button;
      ImageView controlButton = ViewBindings.findChildViewById(rootView, id);
      if (controlButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // root; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout controlLayout = (ConstraintLayout) rootView;

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_tip;
      TextView seekTip = ViewBindings.findChildViewById(rootView, id);
      if (seekTip == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, so every field of the binding
      // holds a view.
      return new CustomExoControlsBinding((ConstraintLayout) rootView, back, bufferTip,
          controlButton, controlLayout, current, fullscreen, guideline, layoutBottom, layoutTop,
          seekBar, seekTip, total);
    }
    // getResourceName turns the numeric ID into its package:id/name form, such as one ending in
    // id/seek_tip, so the exception text names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
