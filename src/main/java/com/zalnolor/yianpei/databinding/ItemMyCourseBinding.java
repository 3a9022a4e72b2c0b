/*
 * Holds typed references to the views of one inflated R.layout.item_my_course hierarchy: a
 * LinearLayout root plus two TextViews and two ImageViews beneath it. Both inflate overloads build
 * the views and pass the root to bind. A caller may also call bind directly on a root it already
 * has. bind looks up each child by ID and builds an instance only when every child is found, so
 * every field is set once and never null.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ItemMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCourseGoStudyTxt;

  @NonNull
  public final TextView itemCourseTxtName;

  @NonNull
  public final ImageView itemCourseTxtNewsImage;

  @NonNull
  public final ImageView platformBgImg;

  private ItemMyCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCourseGoStudyTxt, @NonNull TextView itemCourseTxtName,
      @NonNull ImageView itemCourseTxtNewsImage, @NonNull ImageView platformBgImg) {
    this.rootView = rootView;
    this.itemCourseGoStudyTxt = itemCourseGoStudyTxt;
    this.itemCourseTxtName = itemCourseTxtName;
    this.itemCourseTxtNewsImage = itemCourseTxtNewsImage;
    this.platformBgImg = platformBgImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false and attaching is done below; when attachToParent is true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching rootView's subtree, so a break out of this
    // labeled block leaves id naming the first view that was not found; with several missing, only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.item_course_go_study_txt;
      TextView itemCourseGoStudyTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseGoStudyTxt == null) {
        break missingId;
      }

      id = R.id.item_course_txt_name;
      TextView itemCourseTxtName = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTxtName == null) {
        break missingId;
      }

      id = R.id.item_course_txt_news_image;
      ImageView itemCourseTxtNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCourseTxtNewsImage == null) {
        break missingId;
      }

      id = R.id.platformBgImg;
      ImageView platformBgImg = ViewBindings.findChildViewById(rootView, id);
      if (platformBgImg == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException, even after all lookups succeeded.
      return new ItemMyCourseBinding((LinearLayout) rootView, itemCourseGoStudyTxt,
          itemCourseTxtName, itemCourseTxtNewsImage, platformBgImg);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
