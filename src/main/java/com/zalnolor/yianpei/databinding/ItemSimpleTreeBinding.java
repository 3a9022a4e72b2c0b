/*
 * Keeps final references to the views of R.layout.item_simple_tree: a LinearLayout root with three
 * ImageViews, one TextView and one inner LinearLayout. Callers either inflate the layout through
 * inflate, which ends by calling bind, or call bind on a root they already hold. bind finds each
 * child by ID inside the root's subtree. It returns a filled binding only when all five are
 * present, so fields never hold null.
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

public final class ItemSimpleTreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idTreenodeCheck;

  @NonNull
  public final ImageView idTreenodeIcon;

  @NonNull
  public final TextView idTreenodeLabel;

  @NonNull
  public final ImageView idTreenodeType;

  @NonNull
  public final LinearLayout itemSimpleTreeLlayoutContent;

  private ItemSimpleTreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idTreenodeCheck, @NonNull ImageView idTreenodeIcon,
      @NonNull TextView idTreenodeLabel, @NonNull ImageView idTreenodeType,
      @NonNull LinearLayout itemSimpleTreeLlayoutContent) {
    this.rootView = rootView;
    this.idTreenodeCheck = idTreenodeCheck;
    this.idTreenodeIcon = idTreenodeIcon;
    this.idTreenodeLabel = idTreenodeLabel;
    this.idTreenodeType = idTreenodeType;
    this.itemSimpleTreeLlayoutContent = itemSimpleTreeLlayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the exact root view that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemSimpleTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes cannot be turned into parent-specific
    // LayoutParams during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot is false so the next step decides
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTreeBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order check, icon, label, type, content; on the first null
    // lookup, control breaks out with id equal to that child's ID, and later children are never
    // searched.
    missingId: {
      id = R.id.id_treenode_check;
      ImageView idTreenodeCheck = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeCheck == null) {
        break missingId;
      }

      id = R.id.id_treenode_icon;
      ImageView idTreenodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeIcon == null) {
        break missingId;
      }

      id = R.id.id_treenode_label;
      TextView idTreenodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeLabel == null) {
        break missingId;
      }

      id = R.id.id_treenode_type;
      ImageView idTreenodeType = ViewBindings.findChildViewById(rootView, id);
      if (idTreenodeType == null) {
        break missingId;
      }

      id = R.id.item_simple_tree_llayout_content;
      LinearLayout itemSimpleTreeLlayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSimpleTreeLlayoutContent == null) {
        break missingId;
      }

      // Every child was found, so the instance is complete; rootView must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ItemSimpleTreeBinding((LinearLayout) rootView, idTreenodeCheck, idTreenodeIcon,
          idTreenodeLabel, idTreenodeType, itemSimpleTreeLlayoutContent);
    }
    // The numeric ID becomes a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
