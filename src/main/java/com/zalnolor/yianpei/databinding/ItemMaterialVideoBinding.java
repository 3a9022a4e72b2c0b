/*
 * Binds a material video row: a ConstraintLayout root holding a nested ConstraintLayout, three
 * TextViews and three ImageViews. inflate builds the row from the video layout and passes the root
 * to bind, which looks up the seven children by id one at a time in field order. The private
 * constructor runs only when every lookup has succeeded, so each public field is non-null.
 * Otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ItemMaterialVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalized name matches the id R.id.EndLayout as written; this is a child found by id,
   * not the root.
   */
  @NonNull
  public final ConstraintLayout EndLayout;

  @NonNull
  public final TextView isPlayingText;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final ImageView materialTypeImg;

  @NonNull
  public final TextView materialVideoTime;

  @NonNull
  public final ImageView playingImg;

  @NonNull
  public final ImageView statusIcon;

  private ItemMaterialVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout EndLayout, @NonNull TextView isPlayingText,
      @NonNull TextView materialName, @NonNull ImageView materialTypeImg,
      @NonNull TextView materialVideoTime, @NonNull ImageView playingImg,
      @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.EndLayout = EndLayout;
    this.isPlayingText = isPlayingText;
    this.materialName = materialName;
    this.materialTypeImg = materialTypeImg;
    this.materialVideoTime = materialVideoTime;
    this.playingImg = playingImg;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the row rather than parent. addView then
    // attaches the row when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_material_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups go EndLayout, isPlayingText, material_name, material_type_img,
      // material_video_time, playing_img, statusIcon. For example, with only statusIcon missing,
      // six lookups succeed and the seventh break reports statusIcon's id.
      id = R.id.EndLayout;
      ConstraintLayout EndLayout = ViewBindings.findChildViewById(rootView, id);
      if (EndLayout == null) {
        break missingId;
      }

      id = R.id.isPlayingText;
      TextView isPlayingText = ViewBindings.findChildViewById(rootView, id);
      if (isPlayingText == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_type_img;
      ImageView materialTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeImg == null) {
        break missingId;
      }

      id = R.id.material_video_time;
      TextView materialVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (materialVideoTime == null) {
        break missingId;
      }

      id = R.id.playing_img;
      ImageView playingImg = ViewBindings.findChildViewById(rootView, id);
      if (playingImg == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // Reached only once all seven children were found. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemMaterialVideoBinding((ConstraintLayout) rootView, EndLayout, isPlayingText,
          materialName, materialTypeImg, materialVideoTime, playingImg, statusIcon);
    }
    // id still holds the value set just before the failing lookup, so the name matches the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
