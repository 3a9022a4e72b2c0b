/*
 * Binds the player view layout, whose ConstraintLayout root must contain a FrameLayout with id
 * exoContentFrame. inflate inflates the layout and passes the root to bind. bind looks up that
 * single child and throws a NullPointerException naming its id if the child is absent. Both the
 * root and the frame are then available as typed references.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class Media3PlayerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout exoContentFrame;

  /**
   * Private so the frame argument has always been found by bind first.
   */
  private Media3PlayerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout exoContentFrame) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Media3PlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and its layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Media3PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, addView below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.media3_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Media3PlayerViewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // With a single lookup, a break can only mean exoContentFrame was not found, and id still
    // holds that id.
    missingId: {
      id = R.id.exoContentFrame;
      FrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new Media3PlayerViewBinding((ConstraintLayout) rootView, exoContentFrame);
    }
    // The id is resolved to its resource name so the message identifies the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
