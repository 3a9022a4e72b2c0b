/*
 * Binds the activity_main_tab layout: a LinearLayout root holding a FrameLayout container, a
 * ConstraintLayout tab bar and five tab entries named home, materials, monitor, my and study, each
 * made of an ImageView, a LinearLayout and a TextView. inflate creates the view tree from the
 * layout resource and passes it to bind; bind can also be called on an existing tree. bind looks
 * up all seventeen children in field order and stops with a NullPointerException naming the first
 * one it cannot find, so any constructed instance has every field set. Fields are final and set
 * once in the private constructor, so they reflect the tree as it was at bind time.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;

public final class ActivityMainTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeTabImg;

  @NonNull
  public final LinearLayout homeTabLayout;

  @NonNull
  public final TextView homeTabText;

  /**
   * Typed as FrameLayout; the element with id main_fragment_container must be a FrameLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout mainFragmentContainer;

  /**
   * Typed as ConstraintLayout, distinct from the LinearLayout root; it is the container found by
   * id main_tab_layout, not the root itself.
   */
  @NonNull
  public final ConstraintLayout mainTabLayout;

  @NonNull
  public final ImageView materialsTabImg;

  @NonNull
  public final LinearLayout materialsTabLayout;

  @NonNull
  public final TextView materialsTabText;

  @NonNull
  public final ImageView monitorTabImg;

  @NonNull
  public final LinearLayout monitorTabLayout;

  @NonNull
  public final TextView monitorTabText;

  @NonNull
  public final ImageView myTabImg;

  @NonNull
  public final LinearLayout myTabLayout;

  @NonNull
  public final TextView myTabText;

  @NonNull
  public final ImageView studyTabImg;

  @NonNull
  public final LinearLayout studyTabLayout;

  @NonNull
  public final TextView studyTabText;

  private ActivityMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeTabImg,
      @NonNull LinearLayout homeTabLayout, @NonNull TextView homeTabText,
      @NonNull FrameLayout mainFragmentContainer, @NonNull ConstraintLayout mainTabLayout,
      @NonNull ImageView materialsTabImg, @NonNull LinearLayout materialsTabLayout,
      @NonNull TextView materialsTabText, @NonNull ImageView monitorTabImg,
      @NonNull LinearLayout monitorTabLayout, @NonNull TextView monitorTabText,
      @NonNull ImageView myTabImg, @NonNull LinearLayout myTabLayout, @NonNull TextView myTabText,
      @NonNull ImageView studyTabImg, @NonNull LinearLayout studyTabLayout,
      @NonNull TextView studyTabText) {
    this.rootView = rootView;
    this.homeTabImg = homeTabImg;
    this.homeTabLayout = homeTabLayout;
    this.homeTabText = homeTabText;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainTabLayout = mainTabLayout;
    this.materialsTabImg = materialsTabImg;
    this.materialsTabLayout = materialsTabLayout;
    this.materialsTabText = materialsTabText;
    this.monitorTabImg = monitorTabImg;
    this.monitorTabLayout = monitorTabLayout;
    this.monitorTabText = monitorTabText;
    this.myTabImg = myTabImg;
    this.myTabLayout = myTabLayout;
    this.myTabText = myTabText;
    this.studyTabImg = studyTabImg;
    this.studyTabLayout = studyTabLayout;
    this.studyTabText = studyTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the null
    // parent never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced off yields layout params from the parent while
    // attachment stays under this method's control; with a null parent the root gets no container
    // params.
    View root = inflater.inflate(R.layout.activity_main_tab, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTabBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it holds the id of the view that was not
    // found.
    int id;
    // Lookups run in field order and the block is left on the first null; with both my_tab_img and
    // study_tab_text absent, only my_tab_img is reported because study_tab_text is never searched.
    missingId: {
      id = R.id.home_tab_img;
      ImageView homeTabImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTabImg == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      LinearLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_text;
      TextView homeTabText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabText == null) {
        break missingId;
      }

      id = R.id.main_fragment_container;
      FrameLayout mainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      ConstraintLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.materials_tab_img;
      ImageView materialsTabImg = ViewBindings.findChildViewById(rootView, id);
      if (materialsTabImg == null) {
        break missingId;
      }

      id = R.id.materials_tab_layout;
      LinearLayout materialsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialsTabLayout == null) {
        break missingId;
      }

      id = R.id.materials_tab_text;
      TextView materialsTabText = ViewBindings.findChildViewById(rootView, id);
      if (materialsTabText == null) {
        break missingId;
      }

      id = R.id.monitor_tab_img;
      ImageView monitorTabImg = ViewBindings.findChildViewById(rootView, id);
      if (monitorTabImg == null) {
        break missingId;
      }

      id = R.id.monitor_tab_layout;
      LinearLayout monitorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (monitorTabLayout == null) {
        break missingId;
      }

      id = R.id.monitor_tab_text;
      TextView monitorTabText = ViewBindings.findChildViewById(rootView, id);
      if (monitorTabText == null) {
        break missingId;
      }

      id = R.id.my_tab_img;
      ImageView myTabImg = ViewBindings.findChildViewById(rootView, id);
      if (myTabImg == null) {
        break missingId;
      }

      id = R.id.my_tab_layout;
      LinearLayout myTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTabLayout == null) {
        break missingId;
      }

      id = R.id.my_tab_text;
      TextView myTabText = ViewBindings.findChildViewById(rootView, id);
      if (myTabText == null) {
        break missingId;
      }

      id = R.id.study_tab_img;
      ImageView studyTabImg = ViewBindings.findChildViewById(rootView, id);
      if (studyTabImg == null) {
        break missingId;
      }

      id = R.id.study_tab_layout;
      LinearLayout studyTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyTabLayout == null) {
        break missingId;
      }

      id = R.id.study_tab_text;
      TextView studyTabText = ViewBindings.findChildViewById(rootView, id);
      if (studyTabText == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views.
      return new ActivityMainTabBinding((LinearLayout) rootView, homeTabImg, homeTabLayout,
          homeTabText, mainFragmentContainer, mainTabLayout, materialsTabImg, materialsTabLayout,
          materialsTabText, monitorTabImg, monitorTabLayout, monitorTabText, myTabImg, myTabLayout,
          myTabText, studyTabImg, studyTabLayout, studyTabText);
    }
    // Resolves the id saved before the break into its resource name so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
