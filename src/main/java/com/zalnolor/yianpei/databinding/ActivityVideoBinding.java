/*
 * Gives field access to the VideoView and the included toolbar of the video layout. inflate builds
 * the tree from R.layout.activity_video and passes it to bind. bind finds both children by id,
 * wraps the toolbar in IncludeToolbarBinding, and constructs the instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoView activityVideoVideoPlayer;

  /**
   * A nested binding for the included toolbar layout, so its children come from
   * IncludeToolbarBinding's fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  private ActivityVideoBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView activityVideoVideoPlayer, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityVideoVideoPlayer = activityVideoVideoPlayer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // The player is checked first, so if both views are absent, the message names
    // activity_video_video_player.
    missingId: {
      id = R.id.activity_video_video_player;
      VideoView activityVideoVideoPlayer = ViewBindings.findChildViewById(rootView, R.id.activity_video_video_player);
      if (activityVideoVideoPlayer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind reads the toolbar's own children from the view found above.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after both lookups pass.
      return new ActivityVideoBinding((LinearLayout) rootView, activityVideoVideoPlayer, binding_toolbar);
    }
    // Converts the id left by the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
