/*
 * Binds a header row: a LinearLayout root with a single required TextView title. inflate builds
 * the view from the header layout and passes it to bind. bind looks up the title by id and either
 * returns a binding holding both views or throws a NullPointerException naming the missing id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ItemListMonitorHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListMonitorHeaderTitle;

  private ItemListMonitorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListMonitorHeaderTitle) {
    this.rootView = rootView;
    this.itemListMonitorHeaderTitle = itemListMonitorHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMonitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by inflate, so the returned root is the
    // header itself while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_list_monitor_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMonitorHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.item_list_monitor_header_title;
      TextView itemListMonitorHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorHeaderTitle == null) {
        break missingId;
      }

      return new ItemListMonitorHeaderBinding((LinearLayout) rootView,
          itemListMonitorHeaderTitle);
    }
    // Reached only by the break, when the title is absent. id then holds the title's id, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
