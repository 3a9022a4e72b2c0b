/*
 * Holds typed references to the views of the activity_identity_ver_info layout. The layout has a
 * FrameLayout root with three EditText fields, three ImageViews that each sit in their own
 * container, a ScrollView, and an included toolbar wrapped in its own binding. Callers get an
 * instance through either inflate overload, which inflates the layout and passes the root to bind,
 * or they call bind directly on a root that is already inflated. bind looks up each view by id in
 * a fixed order, and the first one it cannot find aborts with a NullPointerException naming that
 * id, so a returned binding never lacks one of its looked-up views.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

/**
 * The constructor is private, so instances come only from bind. The fields are final, so a binding
 * keeps pointing at the same views for its whole lifetime.
 */
public final class ActivityIdentityVerInfoBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityIdentityVerInfoFLayout;

  /**
   * This is a nested binding created from the root of the included toolbar, not a raw view, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding activityIdentityVerInfoToolbar;

  @NonNull
  public final EditText identityVerInfoAddressText;

  @NonNull
  public final ImageView identityVerInfoBIdCardImageView;

  @NonNull
  public final LinearLayout identityVerInfoBIdCardLLayout;

  @NonNull
  public final ImageView identityVerInfoFIdCardImageView;

  @NonNull
  public final LinearLayout identityVerInfoFIdCardLLayout;

  @NonNull
  public final FrameLayout identityVerInfoFaceFLayout;

  @NonNull
  public final ImageView identityVerInfoFaceImageView;

  @NonNull
  public final EditText identityVerInfoIdNumberText;

  @NonNull
  public final EditText identityVerInfoNameText;

  @NonNull
  public final ScrollView identityVerInfoScrollview;

  /**
   * Stores the views exactly as bind found them. It does no lookups or checks of its own, so every
   * argument must already be non-null.
   */
  private ActivityIdentityVerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityIdentityVerInfoFLayout,
      @NonNull IncludeToolbarBinding activityIdentityVerInfoToolbar,
      @NonNull EditText identityVerInfoAddressText,
      @NonNull ImageView identityVerInfoBIdCardImageView,
      @NonNull LinearLayout identityVerInfoBIdCardLLayout,
      @NonNull ImageView identityVerInfoFIdCardImageView,
      @NonNull LinearLayout identityVerInfoFIdCardLLayout,
      @NonNull FrameLayout identityVerInfoFaceFLayout,
      @NonNull ImageView identityVerInfoFaceImageView,
      @NonNull EditText identityVerInfoIdNumberText, @NonNull EditText identityVerInfoNameText,
      @NonNull ScrollView identityVerInfoScrollview) {
    this.rootView = rootView;
    this.activityIdentityVerInfoFLayout = activityIdentityVerInfoFLayout;
    this.activityIdentityVerInfoToolbar = activityIdentityVerInfoToolbar;
    this.identityVerInfoAddressText = identityVerInfoAddressText;
    this.identityVerInfoBIdCardImageView = identityVerInfoBIdCardImageView;
    this.identityVerInfoBIdCardLLayout = identityVerInfoBIdCardLLayout;
    this.identityVerInfoFIdCardImageView = identityVerInfoFIdCardImageView;
    this.identityVerInfoFIdCardLLayout = identityVerInfoFIdCardLLayout;
    this.identityVerInfoFaceFLayout = identityVerInfoFaceFLayout;
    this.identityVerInfoFaceImageView = identityVerInfoFaceImageView;
    this.identityVerInfoIdNumberText = identityVerInfoIdNumberText;
    this.identityVerInfoNameText = identityVerInfoNameText;
    this.identityVerInfoScrollview = identityVerInfoScrollview;
  }

  /**
   * Returns the FrameLayout that bind was given, typed as FrameLayout rather than View so callers
   * can use its methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no layout params from a container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityIdentityVerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityVerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false, so the inflater can build layout
    // params for the root from it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_identity_ver_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any root view, not only one from inflate, as long as it is a FrameLayout containing
   * every required id; otherwise the cast or the missing-id path below fails.
   */
  @NonNull
  public static ActivityIdentityVerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break out of this block leaves id
    // holding exactly the view that was not found. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.activity_identity_ver_info_f_layout;
      FrameLayout activityIdentityVerInfoFLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerInfoFLayout == null) {
        break missingId;
      }

      id = R.id.activity_identity_ver_info_toolbar;
      // The toolbar is looked up as a plain View and wrapped only once it is found, so a missing
      // toolbar is reported under its own id like any other view.
      View activityIdentityVerInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityIdentityVerInfoToolbar == null) {
        break missingId;
      }
      // Binding of the toolbar's children is handed to IncludeToolbarBinding, and this runs before
      // the remaining lookups below.
      IncludeToolbarBinding binding_activityIdentityVerInfoToolbar = IncludeToolbarBinding.bind(activityIdentityVerInfoToolbar);

      id = R.id.identity_ver_info_address_text;
      EditText identityVerInfoAddressText = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoAddressText == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_b_id_card_image_view;
      ImageView identityVerInfoBIdCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoBIdCardImageView == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_b_id_card_l_layout;
      LinearLayout identityVerInfoBIdCardLLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoBIdCardLLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_f_id_card_image_view;
      ImageView identityVerInfoFIdCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoFIdCardImageView == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_f_id_card_l_layout;
      LinearLayout identityVerInfoFIdCardLLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoFIdCardLLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_face_f_layout;
      FrameLayout identityVerInfoFaceFLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoFaceFLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_face_image_view;
      ImageView identityVerInfoFaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoFaceImageView == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_id_number_text;
      EditText identityVerInfoIdNumberText = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoIdNumberText == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_name_text;
      EditText identityVerInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoNameText == null) {
        break missingId;
      }

      id = R.id.identity_ver_info_scrollview;
      ScrollView identityVerInfoScrollview = ViewBindings.findChildViewById(rootView, id);
      if (identityVerInfoScrollview == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new ActivityIdentityVerInfoBinding((FrameLayout) rootView,
          activityIdentityVerInfoFLayout, binding_activityIdentityVerInfoToolbar,
          identityVerInfoAddressText, identityVerInfoBIdCardImageView,
          identityVerInfoBIdCardLLayout, identityVerInfoFIdCardImageView,
          identityVerInfoFIdCardLLayout, identityVerInfoFaceFLayout, identityVerInfoFaceImageView,
          identityVerInfoIdNumberText, identityVerInfoNameText, identityVerInfoScrollview);
    }
    // Turns the numeric id into its full resource name, for example
    // com.zalnolor.yianpei:id/identity_ver_info_name_text, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
