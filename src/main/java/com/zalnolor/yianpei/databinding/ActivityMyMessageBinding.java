/*
 * Wraps the activity_my_message layout in typed references: a LinearLayout root, an included
 * toolbar exposed as its own binding, a RecyclerView and a SmartRefreshLayout. The one-argument
 * inflate delegates to the three-argument form, which builds the tree and passes its root to bind.
 * bind can also be used on a tree inflated elsewhere. Because the constructor is private and bind
 * throws on any absent view, every returned binding has all fields set.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding activityMyMessageToolbar;

  @NonNull
  public final RecyclerView messageListview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding activityMyMessageToolbar,
      @NonNull RecyclerView messageListview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.activityMyMessageToolbar = activityMyMessageToolbar;
    this.messageListview = messageListview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params. Attaching
    // stays false so the returned root is the layout's own view rather than the parent; addView
    // attaches it afterwards when requested.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // If the toolbar and list exist but refreshLayout does not, the message ends with its
    // id/refreshLayout entry.
    missingId: {
      id = R.id.activity_my_message_toolbar;
      View activityMyMessageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityMyMessageToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_activityMyMessageToolbar = IncludeToolbarBinding.bind(activityMyMessageToolbar);

      id = R.id.message_listview;
      RecyclerView messageListview = ViewBindings.findChildViewById(rootView, id);
      if (messageListview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityMyMessageBinding((LinearLayout) rootView,
          binding_activityMyMessageToolbar, messageListview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
