/*
 * Binds view_group_text, a layout whose root is itself a TextView, so there is no child lookup:
 * the root is both getRoot and the viewGroupText field.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolor.yianpei.R;

public final class ViewGroupTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView viewGroupText;

  private ViewGroupTextBinding(@NonNull TextView rootView, @NonNull TextView viewGroupText) {
    this.rootView = rootView;
    this.viewGroupText = viewGroupText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached TextView whose layout attributes were not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_group_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupTextBinding bind(@NonNull View rootView) {
    // No child lookup runs, so this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object serves as field and root; a root that is not a TextView throws
    // ClassCastException here.
    TextView viewGroupText = (TextView) rootView;

    return new ViewGroupTextBinding((TextView) rootView, viewGroupText);
  }
}
