/*
 * Binds a search-history row from R.layout.item_history_search: a root LinearLayout holding one
 * TextView. bind looks up that TextView and throws if it is missing, so a returned binding always
 * has both references.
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

public final class ItemHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHistorySearchTxtHistory;

  private ItemHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHistorySearchTxtHistory) {
    this.rootView = rootView;
    this.itemHistorySearchTxtHistory = itemHistorySearchTxtHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens through the explicit addView
    // below. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySearchBinding bind(@NonNull View rootView) {
    // With only one required child, the check is written inline instead of in a labeled block. The
    // message names the child's id through getResourceName.
    TextView itemHistorySearchTxtHistory = ViewBindings.findChildViewById(rootView, R.id.item_history_search_txt_history);
    if (itemHistorySearchTxtHistory == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_history_search_txt_history);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHistorySearchBinding((LinearLayout) rootView, itemHistorySearchTxtHistory);
  }
}
