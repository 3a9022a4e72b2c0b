/*
 * Binds a material document row whose root is a ConstraintLayout with two ImageViews and a
 * TextView. inflate reads the doc layout and hands the root to bind, which resolves the three
 * children by id in field order. The first child not found aborts binding with a
 * NullPointerException naming it. The root is exposed twice, through getRoot and as materialLin,
 * because bind takes materialLin from the root instead of looking it up.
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

public final class ItemMaterialDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemStudyDetailCatalogueImgIcon;

  @NonNull
  public final TextView itemStudyDetailCatalogueTxtName;

  @NonNull
  public final ImageView itemStudyDetailMaterialType;

  /**
   * Same object as rootView: bind assigns it from the root with no id lookup, so both fields point
   * at one view.
   */
  @NonNull
  public final ConstraintLayout materialLin;

  private ItemMaterialDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemStudyDetailCatalogueImgIcon,
      @NonNull TextView itemStudyDetailCatalogueTxtName,
      @NonNull ImageView itemStudyDetailMaterialType, @NonNull ConstraintLayout materialLin) {
    this.rootView = rootView;
    this.itemStudyDetailCatalogueImgIcon = itemStudyDetailCatalogueImgIcon;
    this.itemStudyDetailCatalogueTxtName = itemStudyDetailCatalogueTxtName;
    this.itemStudyDetailMaterialType = itemStudyDetailMaterialType;
    this.materialLin = materialLin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView so that the result is the inflated row. Passing parent lets it
    // pick up the parent's layout params, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_material_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialDocBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run icon, then name, then type. If both the name and the type are missing, the
      // message names only the name's id, because the first break wins.
      id = R.id.item_study_detail_catalogue_img_icon;
      ImageView itemStudyDetailCatalogueImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyDetailCatalogueImgIcon == null) {
        break missingId;
      }

      id = R.id.item_study_detail_catalogue_txt_name;
      TextView itemStudyDetailCatalogueTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyDetailCatalogueTxtName == null) {
        break missingId;
      }

      id = R.id.item_study_detail_material_type;
      ImageView itemStudyDetailMaterialType = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyDetailMaterialType == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as materialLin, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout materialLin = (ConstraintLayout) rootView;

      return new ItemMaterialDocBinding((ConstraintLayout) rootView,
          itemStudyDetailCatalogueImgIcon, itemStudyDetailCatalogueTxtName,
          itemStudyDetailMaterialType, materialLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
