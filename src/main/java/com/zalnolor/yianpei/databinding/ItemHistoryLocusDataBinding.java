/*
 * Binds one history-locus data row from R.layout.item_history_locus_data: a root LinearLayout, two
 * nested LinearLayouts, eleven TextViews and two plain Views, fifteen children in all. inflate
 * creates the tree and passes it to bind. bind fetches the children one by one in a fixed order.
 * It either hands all of them to the private constructor or throws, naming the first id it could
 * not find. The fields are final and set once, so a binding always refers to the tree it was built
 * from.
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

public final class ItemHistoryLocusDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The alarm-type and speed LinearLayouts are required children. A tree missing either one makes
   * bind throw rather than leave the field null.
   */
  @NonNull
  public final LinearLayout itemHistoryLocusDataLlayoutAlarmType;

  @NonNull
  public final LinearLayout itemHistoryLocusDataLlayoutSpeed;

  /**
   * alarmType, lastTime, location and speed each have a second TextView whose id ends in Tip. The
   * two members of each pair are separate required children, each looked up under its own id.
   */
  @NonNull
  public final TextView itemHistoryLocusDataTxtAlarmType;

  @NonNull
  public final TextView itemHistoryLocusDataTxtAlarmTypeTip;

  @NonNull
  public final TextView itemHistoryLocusDataTxtEndTime;

  @NonNull
  public final TextView itemHistoryLocusDataTxtLastTime;

  @NonNull
  public final TextView itemHistoryLocusDataTxtLastTimeTip;

  @NonNull
  public final TextView itemHistoryLocusDataTxtLocation;

  @NonNull
  public final TextView itemHistoryLocusDataTxtLocationTip;

  @NonNull
  public final TextView itemHistoryLocusDataTxtNum;

  @NonNull
  public final TextView itemHistoryLocusDataTxtSpeed;

  @NonNull
  public final TextView itemHistoryLocusDataTxtSpeedTip;

  @NonNull
  public final TextView itemHistoryLocusDataTxtStartTime;

  /**
   * These two fields are typed only as View, so bind accepts any widget class under their ids. For
   * the typed fields, the cast implied by the assignment in bind throws ClassCastException if the
   * id belongs to another widget class.
   */
  @NonNull
  public final View itemHistoryLocusDataVAlarmType;

  @NonNull
  public final View itemHistoryLocusDataVSpeed;

  /**
   * The constructor is private and reached only from bind, so every argument has already passed
   * its null check. Eleven parameters share the TextView type, so only the argument order in bind
   * keeps each view on the right field; a swap would still compile.
   */
  private ItemHistoryLocusDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHistoryLocusDataLlayoutAlarmType,
      @NonNull LinearLayout itemHistoryLocusDataLlayoutSpeed,
      @NonNull TextView itemHistoryLocusDataTxtAlarmType,
      @NonNull TextView itemHistoryLocusDataTxtAlarmTypeTip,
      @NonNull TextView itemHistoryLocusDataTxtEndTime,
      @NonNull TextView itemHistoryLocusDataTxtLastTime,
      @NonNull TextView itemHistoryLocusDataTxtLastTimeTip,
      @NonNull TextView itemHistoryLocusDataTxtLocation,
      @NonNull TextView itemHistoryLocusDataTxtLocationTip,
      @NonNull TextView itemHistoryLocusDataTxtNum,
      @NonNull TextView itemHistoryLocusDataTxtSpeed,
      @NonNull TextView itemHistoryLocusDataTxtSpeedTip,
      @NonNull TextView itemHistoryLocusDataTxtStartTime,
      @NonNull View itemHistoryLocusDataVAlarmType, @NonNull View itemHistoryLocusDataVSpeed) {
    // Each assignment stores the reference bind found, so the fields point into the view tree that
    // was bound.
    this.rootView = rootView;
    this.itemHistoryLocusDataLlayoutAlarmType = itemHistoryLocusDataLlayoutAlarmType;
    this.itemHistoryLocusDataLlayoutSpeed = itemHistoryLocusDataLlayoutSpeed;
    this.itemHistoryLocusDataTxtAlarmType = itemHistoryLocusDataTxtAlarmType;
    this.itemHistoryLocusDataTxtAlarmTypeTip = itemHistoryLocusDataTxtAlarmTypeTip;
    this.itemHistoryLocusDataTxtEndTime = itemHistoryLocusDataTxtEndTime;
    this.itemHistoryLocusDataTxtLastTime = itemHistoryLocusDataTxtLastTime;
    this.itemHistoryLocusDataTxtLastTimeTip = itemHistoryLocusDataTxtLastTimeTip;
    this.itemHistoryLocusDataTxtLocation = itemHistoryLocusDataTxtLocation;
    this.itemHistoryLocusDataTxtLocationTip = itemHistoryLocusDataTxtLocationTip;
    this.itemHistoryLocusDataTxtNum = itemHistoryLocusDataTxtNum;
    this.itemHistoryLocusDataTxtSpeed = itemHistoryLocusDataTxtSpeed;
    this.itemHistoryLocusDataTxtSpeedTip = itemHistoryLocusDataTxtSpeedTip;
    this.itemHistoryLocusDataTxtStartTime = itemHistoryLocusDataTxtStartTime;
    this.itemHistoryLocusDataVAlarmType = itemHistoryLocusDataVAlarmType;
    this.itemHistoryLocusDataVSpeed = itemHistoryLocusDataVSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryLocusDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryLocusDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Passing the parent still lets the inflater build matching
    // layout params, and the addView below does the attaching. With a null parent and true, that
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history_locus_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryLocusDataBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its id.
    int id;
    // The return inside this block is reached only when all fifteen lookups succeed. Each failed
    // lookup sets id and breaks to the throw after the block, so id is always assigned there.
    // Lookups follow field order and stop at the first failure: if
    // item_history_locus_data_llayout_alarmType and item_history_locus_data_v_speed are both
    // missing, only the alarmType id appears in the message.
    missingId: {
      LinearLayout itemHistoryLocusDataLlayoutAlarmType = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_llayout_alarmType);
      if (itemHistoryLocusDataLlayoutAlarmType == null) {
        id = R.id.item_history_locus_data_llayout_alarmType;
        break missingId;
      }

      LinearLayout itemHistoryLocusDataLlayoutSpeed = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_llayout_speed);
      if (itemHistoryLocusDataLlayoutSpeed == null) {
        id = R.id.item_history_locus_data_llayout_speed;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtAlarmType = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_alarmType);
      if (itemHistoryLocusDataTxtAlarmType == null) {
        id = R.id.item_history_locus_data_txt_alarmType;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtAlarmTypeTip = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_alarmTypeTip);
      if (itemHistoryLocusDataTxtAlarmTypeTip == null) {
        id = R.id.item_history_locus_data_txt_alarmTypeTip;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtEndTime = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_end_time);
      if (itemHistoryLocusDataTxtEndTime == null) {
        id = R.id.item_history_locus_data_txt_end_time;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtLastTime = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_last_time);
      if (itemHistoryLocusDataTxtLastTime == null) {
        id = R.id.item_history_locus_data_txt_last_time;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtLastTimeTip = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_last_timeTip);
      if (itemHistoryLocusDataTxtLastTimeTip == null) {
        id = R.id.item_history_locus_data_txt_last_timeTip;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtLocation = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_location);
      if (itemHistoryLocusDataTxtLocation == null) {
        id = R.id.item_history_locus_data_txt_location;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtLocationTip = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_locationTip);
      if (itemHistoryLocusDataTxtLocationTip == null) {
        id = R.id.item_history_locus_data_txt_locationTip;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtNum = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_num);
      if (itemHistoryLocusDataTxtNum == null) {
        id = R.id.item_history_locus_data_txt_num;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtSpeed = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_speed);
      if (itemHistoryLocusDataTxtSpeed == null) {
        id = R.id.item_history_locus_data_txt_speed;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtSpeedTip = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_speedTip);
      if (itemHistoryLocusDataTxtSpeedTip == null) {
        id = R.id.item_history_locus_data_txt_speedTip;
        break missingId;
      }

      TextView itemHistoryLocusDataTxtStartTime = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_txt_start_time);
      if (itemHistoryLocusDataTxtStartTime == null) {
        id = R.id.item_history_locus_data_txt_start_time;
        break missingId;
      }

      // The two plain View lookups fail only when the id is absent, never because of the widget
      // class.
      View itemHistoryLocusDataVAlarmType = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_v_alarmType);
      if (itemHistoryLocusDataVAlarmType == null) {
        id = R.id.item_history_locus_data_v_alarmType;
        break missingId;
      }

      View itemHistoryLocusDataVSpeed = ViewBindings.findChildViewById(rootView, R.id.item_history_locus_data_v_speed);
      if (itemHistoryLocusDataVSpeed == null) {
        id = R.id.item_history_locus_data_v_speed;
        break missingId;
      }

      // This cast requires the root itself to be a LinearLayout. The arguments must follow the
      // constructor's parameter order exactly.
      return new ItemHistoryLocusDataBinding((LinearLayout) rootView,
          itemHistoryLocusDataLlayoutAlarmType, itemHistoryLocusDataLlayoutSpeed,
          itemHistoryLocusDataTxtAlarmType, itemHistoryLocusDataTxtAlarmTypeTip,
          itemHistoryLocusDataTxtEndTime, itemHistoryLocusDataTxtLastTime,
          itemHistoryLocusDataTxtLastTimeTip, itemHistoryLocusDataTxtLocation,
          itemHistoryLocusDataTxtLocationTip, itemHistoryLocusDataTxtNum,
          itemHistoryLocusDataTxtSpeed, itemHistoryLocusDataTxtSpeedTip,
          itemHistoryLocusDataTxtStartTime, itemHistoryLocusDataVAlarmType,
          itemHistoryLocusDataVSpeed);
    }
    // This line runs only after a break, with id holding the first absent child. getResourceName
    // makes the message show the id's name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
