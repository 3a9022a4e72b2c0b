/*
 * Binds a monitor video tile: a CardView root with a channel TextView, a media3 PlayerView, a
 * snapshot Button and a status TextView. inflate builds the tile from its layout and hands the
 * root to bind, which casts it to the card and then finds the four children by id in that order.
 * The private constructor runs only when all four exist. The first absent child ends binding with
 * a NullPointerException naming its id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ItemMonitorVideoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button snapshotButton;

  @NonNull
  public final TextView statusText;

  private ItemMonitorVideoBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView channelText, @NonNull PlayerView playerView,
      @NonNull Button snapshotButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.channelText = channelText;
    this.playerView = playerView;
    this.snapshotButton = snapshotButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the tile as the returned view while parent sets its layout
    // params. Attaching is then done by addView, which throws when parent is null.
    View root = inflater.inflate(R.layout.item_monitor_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitorVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView throws ClassCastException before
      // any child is searched.
      CardView cardView = (CardView) rootView;

      id = R.id.channelText;
      TextView channelText = ViewBindings.findChildViewById(rootView, id);
      if (channelText == null) {
        break missingId;
      }

      // For example, with channelText present but playerView absent, the block is left here with
      // playerView's id, and snapshotButton and statusText are never looked up.
      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.snapshotButton;
      Button snapshotButton = ViewBindings.findChildViewById(rootView, id);
      if (snapshotButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ItemMonitorVideoBinding((CardView) rootView, cardView, channelText, playerView,
          snapshotButton, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
