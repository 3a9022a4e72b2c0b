/*
 * Binds the activity_monitor_history_video layout: a media3 PlayerView, two TextViews and an
 * included toolbar wrapped in IncludeToolbarBinding. The inflate methods build the tree from the
 * layout and pass it to bind; bind resolves the four children by id in order and throws a
 * NullPointerException with the resource name of the first missing one, so every field of a
 * returned instance is set.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityMonitorHistoryVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as androidx.media3.ui.PlayerView; the element at R.id.player_view must be that class or
   * a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView snapshotButton;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityMonitorHistoryVideoBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerView playerView, @NonNull TextView recordButton,
      @NonNull TextView snapshotButton, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.recordButton = recordButton;
    this.snapshotButton = snapshotButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monitor_history_video, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added only after
      // inflation, so layout params from parent are still applied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorHistoryVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.record_button;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.snapshot_button;
      TextView snapshotButton = ViewBindings.findChildViewById(rootView, id);
      if (snapshotButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the last lookup, so its IncludeToolbarBinding.bind call runs only after the
      // player and both buttons were found.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityMonitorHistoryVideoBinding((LinearLayout) rootView, playerView,
          recordButton, snapshotButton, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
