/*
 * Binds fragment_history_locus_alarm, whose root LinearLayout must contain a ListView with id
 * fragment_history_locus_lv_alarm; inflate hands the new tree to bind, which throws if that view
 * is absent.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

/**
 * Holds the views of fragment_history_locus_alarm.
 */
public final class FragmentHistoryLocusAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView fragmentHistoryLocusLvAlarm;

  private FragmentHistoryLocusAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull ListView fragmentHistoryLocusLvAlarm) {
    this.rootView = rootView;
    this.fragmentHistoryLocusLvAlarm = fragmentHistoryLocusLvAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryLocusAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryLocusAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually after inflating, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_locus_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryLocusAlarmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path below can report it by name.
      id = R.id.fragment_history_locus_lv_alarm;
      ListView fragmentHistoryLocusLvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHistoryLocusLvAlarm == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHistoryLocusAlarmBinding((LinearLayout) rootView, fragmentHistoryLocusLvAlarm);
    }
    // Missing view: the id's resource name goes into a NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
