/*
 * Binds a history-video card from R.layout.item_history_video: a root CardView holding four label
 * TextViews, four value TextViews and a Guideline. Both inflate overloads produce a view tree and
 * pass it to bind. bind resolves the nine children in a fixed order and constructs the binding
 * only when none is missing.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ItemHistoryVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView beginTimeLabel;

  @NonNull
  public final TextView channelLabel;

  @NonNull
  public final TextView endTimeLabel;

  @NonNull
  public final TextView fileSizeLabel;

  /**
   * A Guideline is a ConstraintLayout helper, but it is bound like any other child, and if it is
   * absent, bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView itemHistoryVidoeBeginTime;

  @NonNull
  public final TextView itemHistoryVidoeChannel;

  @NonNull
  public final TextView itemHistoryVidoeEndTime;

  @NonNull
  public final TextView itemHistoryVidoeFileSize;

  /**
   * Eight of the nine child parameters are TextViews, so only the argument order in bind keeps
   * each label and value on the right field.
   */
  private ItemHistoryVideoBinding(@NonNull CardView rootView, @NonNull TextView beginTimeLabel,
      @NonNull TextView channelLabel, @NonNull TextView endTimeLabel,
      @NonNull TextView fileSizeLabel, @NonNull Guideline guideline,
      @NonNull TextView itemHistoryVidoeBeginTime, @NonNull TextView itemHistoryVidoeChannel,
      @NonNull TextView itemHistoryVidoeEndTime, @NonNull TextView itemHistoryVidoeFileSize) {
    this.rootView = rootView;
    this.beginTimeLabel = beginTimeLabel;
    this.channelLabel = channelLabel;
    this.endTimeLabel = endTimeLabel;
    this.fileSizeLabel = fileSizeLabel;
    this.guideline = guideline;
    this.itemHistoryVidoeBeginTime = itemHistoryVidoeBeginTime;
    this.itemHistoryVidoeChannel = itemHistoryVidoeChannel;
    this.itemHistoryVidoeEndTime = itemHistoryVidoeEndTime;
    this.itemHistoryVidoeFileSize = itemHistoryVidoeFileSize;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, and the parent only shapes its layout
    // params. With attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_history_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // All lookups succeeding reach the return inside the block. Each failure sets id and breaks to
    // the throw. Order decides the message: if guideline and item_history_vidoe_file_size are both
    // missing, the message names guideline, because it is checked first.
    missingId: {
      TextView beginTimeLabel = ViewBindings.findChildViewById(rootView, R.id.beginTimeLabel);
      if (beginTimeLabel == null) {
        id = R.id.beginTimeLabel;
        break missingId;
      }

      TextView channelLabel = ViewBindings.findChildViewById(rootView, R.id.channelLabel);
      if (channelLabel == null) {
        id = R.id.channelLabel;
        break missingId;
      }

      TextView endTimeLabel = ViewBindings.findChildViewById(rootView, R.id.endTimeLabel);
      if (endTimeLabel == null) {
        id = R.id.endTimeLabel;
        break missingId;
      }

      TextView fileSizeLabel = ViewBindings.findChildViewById(rootView, R.id.fileSizeLabel);
      if (fileSizeLabel == null) {
        id = R.id.fileSizeLabel;
        break missingId;
      }

      // The lookup result is generic, so a view of another class under this id throws
      // ClassCastException at this assignment.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      TextView itemHistoryVidoeBeginTime = ViewBindings.findChildViewById(rootView, R.id.item_history_vidoe_begin_time);
      if (itemHistoryVidoeBeginTime == null) {
        id = R.id.item_history_vidoe_begin_time;
        break missingId;
      }

      TextView itemHistoryVidoeChannel = ViewBindings.findChildViewById(rootView, R.id.item_history_vidoe_channel);
      if (itemHistoryVidoeChannel == null) {
        id = R.id.item_history_vidoe_channel;
        break missingId;
      }

      TextView itemHistoryVidoeEndTime = ViewBindings.findChildViewById(rootView, R.id.item_history_vidoe_end_time);
      if (itemHistoryVidoeEndTime == null) {
        id = R.id.item_history_vidoe_end_time;
        break missingId;
      }

      TextView itemHistoryVidoeFileSize = ViewBindings.findChildViewById(rootView, R.id.item_history_vidoe_file_size);
      if (itemHistoryVidoeFileSize == null) {
        id = R.id.item_history_vidoe_file_size;
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException after all nine lookups
      // have passed.
      return new ItemHistoryVideoBinding((CardView) rootView, beginTimeLabel, channelLabel,
          endTimeLabel, fileSizeLabel, guideline, itemHistoryVidoeBeginTime, itemHistoryVidoeChannel,
          itemHistoryVidoeEndTime, itemHistoryVidoeFileSize);
    }
    // This line is reached only through a break, when id holds the id of the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
