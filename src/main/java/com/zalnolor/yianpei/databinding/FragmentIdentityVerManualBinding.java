/*
 * Binds the views of the fragment_identity_ver_manual layout to typed public fields, so callers
 * reach each text field, image slot, radio button and the submit button without doing their own id
 * lookups. A caller gets an instance either from inflate, which inflates the layout and passes the
 * root to bind, or from bind directly on a root that was already inflated. bind looks up twenty
 * children by id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so it never returns a partly filled binding. The root must be a LinearLayout and is also
 * exposed as layoutIdentityVerManual.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

/**
 * All references are final and set once at construction, and the constructor is private, so every
 * instance comes out of bind with every lookup already checked.
 */
public final class FragmentIdentityVerManualBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as
   * layoutIdentityVerManual.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText identityVerManualAddressText;

  @NonNull
  public final ImageButton identityVerManualBIdCardCloseImageButton;

  @NonNull
  public final ImageView identityVerManualBIdCardImageView;

  @NonNull
  public final FrameLayout identityVerManualBIdCardPhotoFLayout;

  @NonNull
  public final LinearLayout identityVerManualBIdCardUploadLLayout;

  @NonNull
  public final ImageButton identityVerManualFIdCardCloseImageButton;

  @NonNull
  public final ImageView identityVerManualFIdCardImageView;

  @NonNull
  public final FrameLayout identityVerManualFIdCardPhotoFLayout;

  @NonNull
  public final LinearLayout identityVerManualFIdCardUploadLLayout;

  @NonNull
  public final ImageButton identityVerManualFaceCloseImageButton;

  @NonNull
  public final ImageView identityVerManualFaceImageView;

  @NonNull
  public final FrameLayout identityVerManualFacePhotoFLayout;

  @NonNull
  public final LinearLayout identityVerManualFaceUploadLLayout;

  @NonNull
  public final EditText identityVerManualIdNumberText;

  @NonNull
  public final EditText identityVerManualNameText;

  @NonNull
  public final RadioButton identityVerManualRbFemale;

  @NonNull
  public final RadioButton identityVerManualRbMale;

  @NonNull
  public final RadioGroup identityVerManualRgSexual;

  @NonNull
  public final ScrollView identityVerManualScrollview;

  @NonNull
  public final Button identityVerManualSubmitBtn;

  /**
   * Same object as rootView, exposed as a public field under the LinearLayout type.
   */
  @NonNull
  public final LinearLayout layoutIdentityVerManual;

  /**
   * Only stores the references; bind has already rejected any missing view before calling this, so
   * none of the arguments is null here.
   */
  private FragmentIdentityVerManualBinding(@NonNull LinearLayout rootView,
      @NonNull EditText identityVerManualAddressText,
      @NonNull ImageButton identityVerManualBIdCardCloseImageButton,
      @NonNull ImageView identityVerManualBIdCardImageView,
      @NonNull FrameLayout identityVerManualBIdCardPhotoFLayout,
      @NonNull LinearLayout identityVerManualBIdCardUploadLLayout,
      @NonNull ImageButton identityVerManualFIdCardCloseImageButton,
      @NonNull ImageView identityVerManualFIdCardImageView,
      @NonNull FrameLayout identityVerManualFIdCardPhotoFLayout,
      @NonNull LinearLayout identityVerManualFIdCardUploadLLayout,
      @NonNull ImageButton identityVerManualFaceCloseImageButton,
      @NonNull ImageView identityVerManualFaceImageView,
      @NonNull FrameLayout identityVerManualFacePhotoFLayout,
      @NonNull LinearLayout identityVerManualFaceUploadLLayout,
      @NonNull EditText identityVerManualIdNumberText, @NonNull EditText identityVerManualNameText,
      @NonNull RadioButton identityVerManualRbFemale, @NonNull RadioButton identityVerManualRbMale,
      @NonNull RadioGroup identityVerManualRgSexual, @NonNull ScrollView identityVerManualScrollview,
      @NonNull Button identityVerManualSubmitBtn, @NonNull LinearLayout layoutIdentityVerManual) {
    this.rootView = rootView;
    this.identityVerManualAddressText = identityVerManualAddressText;
    this.identityVerManualBIdCardCloseImageButton = identityVerManualBIdCardCloseImageButton;
    this.identityVerManualBIdCardImageView = identityVerManualBIdCardImageView;
    this.identityVerManualBIdCardPhotoFLayout = identityVerManualBIdCardPhotoFLayout;
    this.identityVerManualBIdCardUploadLLayout = identityVerManualBIdCardUploadLLayout;
    this.identityVerManualFIdCardCloseImageButton = identityVerManualFIdCardCloseImageButton;
    this.identityVerManualFIdCardImageView = identityVerManualFIdCardImageView;
    this.identityVerManualFIdCardPhotoFLayout = identityVerManualFIdCardPhotoFLayout;
    this.identityVerManualFIdCardUploadLLayout = identityVerManualFIdCardUploadLLayout;
    this.identityVerManualFaceCloseImageButton = identityVerManualFaceCloseImageButton;
    this.identityVerManualFaceImageView = identityVerManualFaceImageView;
    this.identityVerManualFacePhotoFLayout = identityVerManualFacePhotoFLayout;
    this.identityVerManualFaceUploadLLayout = identityVerManualFaceUploadLLayout;
    this.identityVerManualIdNumberText = identityVerManualIdNumberText;
    this.identityVerManualNameText = identityVerManualNameText;
    this.identityVerManualRbFemale = identityVerManualRbFemale;
    this.identityVerManualRbMale = identityVerManualRbMale;
    this.identityVerManualRgSexual = identityVerManualRgSexual;
    this.identityVerManualScrollview = identityVerManualScrollview;
    this.identityVerManualSubmitBtn = identityVerManualSubmitBtn;
    this.layoutIdentityVerManual = layoutIdentityVerManual;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentIdentityVerManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView, so a parent
   * is required whenever attaching is requested.
   */
  @NonNull
  public static FragmentIdentityVerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params during
    // inflation; when attaching is requested, addView adds the root as a separate step.
    View root = inflater.inflate(R.layout.fragment_identity_ver_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but its lookups search only below root, so attaching does not
    // change which views it finds.
    return bind(root);
  }

  /**
   * Also works on a root that was inflated elsewhere from this layout. Each lookup returns null
   * when no view below rootView carries that id, and that null ends the method with an exception
   * rather than a binding.
   */
  @NonNull
  public static FragmentIdentityVerManualBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with its id set for the error message.
    int id;
    // The labeled block gives all twenty failed lookups a single shared error path after it,
    // instead of a separate throw after each one.
    missingId: {
      // id is reassigned before every lookup so that it always names the step that failed; for
      // example, if the name text is missing after fourteen successful lookups, id still holds
      // R.id.identity_ver_manual_name_text when the block exits.
      id = R.id.identity_ver_manual_address_text;
      EditText identityVerManualAddressText = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualAddressText == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_b_id_card_close_imageButton;
      ImageButton identityVerManualBIdCardCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualBIdCardCloseImageButton == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_b_id_card_imageView;
      ImageView identityVerManualBIdCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualBIdCardImageView == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_b_id_card_photo_FLayout;
      FrameLayout identityVerManualBIdCardPhotoFLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualBIdCardPhotoFLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_b_id_card_upload_LLayout;
      LinearLayout identityVerManualBIdCardUploadLLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualBIdCardUploadLLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_f_id_card_close_imageButton;
      ImageButton identityVerManualFIdCardCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualFIdCardCloseImageButton == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_f_id_card_imageView;
      ImageView identityVerManualFIdCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualFIdCardImageView == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_f_id_card_photo_FLayout;
      FrameLayout identityVerManualFIdCardPhotoFLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualFIdCardPhotoFLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_f_id_card_upload_LLayout;
      LinearLayout identityVerManualFIdCardUploadLLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualFIdCardUploadLLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_face_close_imageButton;
      ImageButton identityVerManualFaceCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualFaceCloseImageButton == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_face_imageView;
      ImageView identityVerManualFaceImageView = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualFaceImageView == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_face_photo_FLayout;
      FrameLayout identityVerManualFacePhotoFLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualFacePhotoFLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_face_upload_LLayout;
      LinearLayout identityVerManualFaceUploadLLayout = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualFaceUploadLLayout == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_id_number_text;
      EditText identityVerManualIdNumberText = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualIdNumberText == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_name_text;
      EditText identityVerManualNameText = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualNameText == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_rbFemale;
      RadioButton identityVerManualRbFemale = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualRbFemale == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_rbMale;
      RadioButton identityVerManualRbMale = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualRbMale == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_rgSexual;
      RadioGroup identityVerManualRgSexual = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualRgSexual == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_scrollview;
      ScrollView identityVerManualScrollview = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualScrollview == null) {
        break missingId;
      }

      id = R.id.identity_ver_manual_submit_btn;
      Button identityVerManualSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (identityVerManualSubmitBtn == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutIdentityVerManual = (LinearLayout) rootView;

      // Reached only when all twenty lookups found their views.
      return new FragmentIdentityVerManualBinding((LinearLayout) rootView,
          identityVerManualAddressText, identityVerManualBIdCardCloseImageButton,
          identityVerManualBIdCardImageView, identityVerManualBIdCardPhotoFLayout,
          identityVerManualBIdCardUploadLLayout, identityVerManualFIdCardCloseImageButton,
          identityVerManualFIdCardImageView, identityVerManualFIdCardPhotoFLayout,
          identityVerManualFIdCardUploadLLayout, identityVerManualFaceCloseImageButton,
          identityVerManualFaceImageView, identityVerManualFacePhotoFLayout,
          identityVerManualFaceUploadLLayout, identityVerManualIdNumberText,
          identityVerManualNameText, identityVerManualRbFemale, identityVerManualRbMale,
          identityVerManualRgSexual, identityVerManualScrollview, identityVerManualSubmitBtn,
          layoutIdentityVerManual);
    }
    // Turns the numeric id left by the failed step into its resource name, such as
    // com.zalnolor.yianpei:id/identity_ver_manual_submit_btn, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means callers never have to null-check the binding
    // or any of its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
