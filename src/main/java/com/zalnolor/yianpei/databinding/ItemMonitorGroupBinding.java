/*
 * Binds a monitor group item: a LinearLayout root that also serves as the group container, holding
 * a RecyclerView and a title TextView. inflate creates the root from the group layout and passes
 * it to bind. bind takes the container from the root by cast and then finds the recycler and the
 * title by id. If either lookup fails, bind throws a NullPointerException naming that id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ItemMonitorGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, set from a cast of the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final TextView groupTitle;

  private ItemMonitorGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupContainer, @NonNull RecyclerView groupRecycler,
      @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.groupContainer = groupContainer;
    this.groupRecycler = groupRecycler;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_monitor_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both children exist.
      LinearLayout groupContainer = (LinearLayout) rootView;

      // The recycler is checked before the title; if both are missing, the message names
      // group_recycler only.
      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      return new ItemMonitorGroupBinding((LinearLayout) rootView, groupContainer, groupRecycler,
          groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
