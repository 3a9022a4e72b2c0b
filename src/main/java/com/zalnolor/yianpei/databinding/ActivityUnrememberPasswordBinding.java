/*
 * Gives field access to the two password inputs, the modify text view and the included common
 * toolbar of the password reset layout. inflate builds the tree from
 * R.layout.activity_unremember_password and passes it to bind. bind finds each required child by
 * id in order and wraps the toolbar in ToolbarCommonBinding before constructing the instance. A
 * missing child stops bind with a NullPointerException naming that id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityUnrememberPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityUnrememberPasswordRegisterEtPassword;

  @NonNull
  public final EditText activityUnrememberPasswordRegisterEtPasswordAgain;

  @NonNull
  public final TextView activityUnrememberPasswordTxtModify;

  /**
   * A nested binding for the included toolbar, so the toolbar's inner views come from
   * ToolbarCommonBinding's fields rather than from this class.
   */
  @NonNull
  public final ToolbarCommonBinding toolbar;

  /**
   * Private, so the only way to obtain an instance is bind, after all four lookups have succeeded.
   */
  private ActivityUnrememberPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityUnrememberPasswordRegisterEtPassword,
      @NonNull EditText activityUnrememberPasswordRegisterEtPasswordAgain,
      @NonNull TextView activityUnrememberPasswordTxtModify, @NonNull ToolbarCommonBinding toolbar) {
    this.rootView = rootView;
    this.activityUnrememberPasswordRegisterEtPassword = activityUnrememberPasswordRegisterEtPassword;
    this.activityUnrememberPasswordRegisterEtPasswordAgain = activityUnrememberPasswordRegisterEtPasswordAgain;
    this.activityUnrememberPasswordTxtModify = activityUnrememberPasswordTxtModify;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnrememberPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnrememberPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params and is attached below; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_unremember_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnrememberPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id holding the id that was not found and jumps past the return to the
    // throw.
    missingId: {
      id = R.id.activity_unremember_password_register_et_password;
      EditText activityUnrememberPasswordRegisterEtPassword = ViewBindings.findChildViewById(rootView, R.id.activity_unremember_password_register_et_password);
      if (activityUnrememberPasswordRegisterEtPassword == null) {
        break missingId;
      }

      id = R.id.activity_unremember_password_register_et_password_again;
      EditText activityUnrememberPasswordRegisterEtPasswordAgain = ViewBindings.findChildViewById(rootView, R.id.activity_unremember_password_register_et_password_again);
      if (activityUnrememberPasswordRegisterEtPasswordAgain == null) {
        break missingId;
      }

      id = R.id.activity_unremember_password_txt_modify;
      TextView activityUnrememberPasswordTxtModify = ViewBindings.findChildViewById(rootView, R.id.activity_unremember_password_txt_modify);
      if (activityUnrememberPasswordTxtModify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because it is the root of an included layout.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind reads the toolbar's inner views from the view found above.
      ToolbarCommonBinding binding_toolbar = ToolbarCommonBinding.bind(toolbar);

      // The root is cast only here, after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException at this point, not earlier.
      return new ActivityUnrememberPasswordBinding((LinearLayout) rootView,
          activityUnrememberPasswordRegisterEtPassword,
          activityUnrememberPasswordRegisterEtPasswordAgain, activityUnrememberPasswordTxtModify,
          binding_toolbar);
    }
    // Turns the numeric id into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
