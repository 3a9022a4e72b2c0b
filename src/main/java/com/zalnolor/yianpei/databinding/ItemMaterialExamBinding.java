/*
 * Binds a material exam row built from the exam layout: a ConstraintLayout root with an icon
 * ImageView, a name TextView and a type ImageView. inflate feeds the new root into bind, which
 * resolves the three children in order and stops at the first absent one with a
 * NullPointerException naming its id. Its fields share names and types with the doc binding,
 * though the two classes share no supertype beyond ViewBinding.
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

public final class ItemMaterialExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemStudyDetailCatalogueImgIcon;

  @NonNull
  public final TextView itemStudyDetailCatalogueTxtName;

  @NonNull
  public final ImageView itemStudyDetailMaterialType;

  /**
   * Alias of rootView; bind sets it by casting the root, not by finding a child.
   */
  @NonNull
  public final ConstraintLayout materialLin;

  private ItemMaterialExamBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMaterialExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the exam row instead of parent. addView then
    // attaches the row when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_material_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialExamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // If the icon is present but the name is not, id holds the name's id when the block is left.
      // The exception then names the name view, and the type view is never searched.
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

      // Taken from the root by cast, so a root of another class throws ClassCastException even
      // when all three children were found.
      ConstraintLayout materialLin = (ConstraintLayout) rootView;

      return new ItemMaterialExamBinding((ConstraintLayout) rootView,
          itemStudyDetailCatalogueImgIcon, itemStudyDetailCatalogueTxtName,
          itemStudyDetailMaterialType, materialLin);
    }
    // Runs only after a break; getResourceName turns the int id into a resource name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
