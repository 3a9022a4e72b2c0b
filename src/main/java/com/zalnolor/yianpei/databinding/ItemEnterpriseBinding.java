/*
 * Binds an enterprise row from R.layout.item_enterprise: a root LinearLayout, a publish-time
 * TextView and a title TextView. inflate builds the view tree and hands it to bind. bind looks up
 * both children by id and either returns a complete binding or throws.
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

public final class ItemEnterpriseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemEnterpriseTxtPublishTime;

  @NonNull
  public final TextView itemEnterpriseTxtTitle;

  private ItemEnterpriseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemEnterpriseTxtPublishTime, @NonNull TextView itemEnterpriseTxtTitle) {
    this.rootView = rootView;
    this.itemEnterpriseTxtPublishTime = itemEnterpriseTxtPublishTime;
    this.itemEnterpriseTxtTitle = itemEnterpriseTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching happens in the
    // explicit addView below. Because of that, attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_enterprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterpriseBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // When both children exist, the labeled block returns from inside. The code after the block
    // runs only after a break, and every break sets id first, so id is always assigned there.
    // Checks run in field order, so if both children are missing, the message names
    // item_enterprise_txt_publish_time.
    missingId: {
      TextView itemEnterpriseTxtPublishTime = ViewBindings.findChildViewById(rootView, R.id.item_enterprise_txt_publish_time);
      if (itemEnterpriseTxtPublishTime == null) {
        id = R.id.item_enterprise_txt_publish_time;
        break missingId;
      }

      TextView itemEnterpriseTxtTitle = ViewBindings.findChildViewById(rootView, R.id.item_enterprise_txt_title);
      if (itemEnterpriseTxtTitle == null) {
        id = R.id.item_enterprise_txt_title;
        break missingId;
      }

      return new ItemEnterpriseBinding((LinearLayout) rootView, itemEnterpriseTxtPublishTime,
          itemEnterpriseTxtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
