/*
 * Gives typed access to the five views of the fragment_select_car layout: an ImageView, two
 * LinearLayouts, a ListView and a TextView. The inflate overloads inflate the layout and pass its
 * root to bind, which finds each view in a fixed order. The binding is built only if all five are
 * found; otherwise bind throws, naming the first missing id.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class FragmentSelectCarBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentSelectCarImgLastLevel;

  @NonNull
  public final LinearLayout fragmentSelectCarLlayoutGenLevel;

  @NonNull
  public final LinearLayout fragmentSelectCarLlayoutLastLevel;

  @NonNull
  public final ListView fragmentSelectCarLvCompanyList;

  @NonNull
  public final TextView fragmentSelectCarTxtGenLevel;

  /**
   * Private so that every instance comes from bind with all views already confirmed present.
   */
  private FragmentSelectCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentSelectCarImgLastLevel,
      @NonNull LinearLayout fragmentSelectCarLlayoutGenLevel,
      @NonNull LinearLayout fragmentSelectCarLlayoutLastLevel,
      @NonNull ListView fragmentSelectCarLvCompanyList,
      @NonNull TextView fragmentSelectCarTxtGenLevel) {
    this.rootView = rootView;
    this.fragmentSelectCarImgLastLevel = fragmentSelectCarImgLastLevel;
    this.fragmentSelectCarLlayoutGenLevel = fragmentSelectCarLlayoutGenLevel;
    this.fragmentSelectCarLlayoutLastLevel = fragmentSelectCarLlayoutLastLevel;
    this.fragmentSelectCarLvCompanyList = fragmentSelectCarLvCompanyList;
    this.fragmentSelectCarTxtGenLevel = fragmentSelectCarTxtGenLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent then adds the root to it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block, so the return is skipped and id keeps the
    // id of the view that was not found.
    missingId: {
      id = R.id.fragment_select_car_img_last_level;
      ImageView fragmentSelectCarImgLastLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectCarImgLastLevel == null) {
        break missingId;
      }

      id = R.id.fragment_select_car_llayout_gen_level;
      LinearLayout fragmentSelectCarLlayoutGenLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectCarLlayoutGenLevel == null) {
        break missingId;
      }

      // This and the lookup above both return LinearLayout; each one's id alone decides which view
      // goes into which field.
      id = R.id.fragment_select_car_llayout_last_level;
      LinearLayout fragmentSelectCarLlayoutLastLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectCarLlayoutLastLevel == null) {
        break missingId;
      }

      id = R.id.fragment_select_car_lv_company_list;
      ListView fragmentSelectCarLvCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectCarLvCompanyList == null) {
        break missingId;
      }

      id = R.id.fragment_select_car_txt_gen_level;
      TextView fragmentSelectCarTxtGenLevel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSelectCarTxtGenLevel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and the two LinearLayout
      // arguments must stay in constructor order, because swapping them would still compile.
      return new FragmentSelectCarBinding((LinearLayout) rootView, fragmentSelectCarImgLastLevel,
          fragmentSelectCarLlayoutGenLevel, fragmentSelectCarLlayoutLastLevel,
          fragmentSelectCarLvCompanyList, fragmentSelectCarTxtGenLevel);
    }
    // Example: if fragment_select_car_lv_company_list is missing, the first three lookups succeed,
    // id holds that ListView's id, and its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
