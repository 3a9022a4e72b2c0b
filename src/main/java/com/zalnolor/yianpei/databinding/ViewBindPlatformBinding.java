/*
 * Binds the view_bind_platform layout, a LinearLayout root with one NiceSpinner child, so callers
 * get the spinner as a typed field. Inflation feeds bind, which performs the single id lookup and
 * throws if it finds nothing.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

import org.angmarch.views.NiceSpinner;

public final class ViewBindPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NiceSpinner viewBindPlatformSpinner;

  private ViewBindPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull NiceSpinner viewBindPlatformSpinner) {
    this.rootView = rootView;
    this.viewBindPlatformSpinner = viewBindPlatformSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView uses it directly.
    View root = inflater.inflate(R.layout.view_bind_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindPlatformBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.view_bind_platform_spinner;
      // The result is typed to NiceSpinner by the variable it is assigned to, so a view of another
      // class under this id fails with a ClassCastException rather than returning null.
      NiceSpinner viewBindPlatformSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewBindPlatformSpinner == null) {
        break missingId;
      }

      return new ViewBindPlatformBinding((LinearLayout) rootView, viewBindPlatformSpinner);
    }
    // Only reached after the break, so id is always the spinner's id in this class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
