/*
 * Holds typed references to the views of the study detail layout, so callers reach them through
 * fields instead of repeated lookups. Either inflate method builds the view tree from
 * R.layout.activity_study_detail and hands it to bind. bind looks up each required child by id in
 * a fixed order, wraps the skeleton child in its own nested binding, and only then calls the
 * private constructor. The first id that bind cannot find stops the lookups and is named in a
 * NullPointerException, so bind never returns a partly filled binding. getRoot gives back the
 * LinearLayout that bind received.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.component.player.VodPlayerView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityStudyDetailBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it so a caller can set it as content or add it to
   * another parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own layout id, because bind casts the root
   * itself into this field.
   */
  @NonNull
  public final LinearLayout activityStudyDetailLlayoutAll;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ViewPager detailContainer;

  @NonNull
  public final TabLayout detailTabLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final RelativeLayout layoutGoStudyNow;

  @NonNull
  public final ImageView nowGoStudyBg;

  @NonNull
  public final Button nowGoStudyBtn;

  /**
   * A nested binding over the included skeleton layout rather than a plain view, so the skeleton's
   * children are reached through that object's fields.
   */
  @NonNull
  public final LayoutPlanDetailSkeletonBinding planDetailSkeletonView;

  @NonNull
  public final TextView planNameText;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final TextView signListTxt;

  @NonNull
  public final TextView signNameTxt;

  @NonNull
  public final VodPlayerView vodPlayerView;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ActivityStudyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityStudyDetailLlayoutAll, @NonNull FrameLayout bottomLayout,
      @NonNull ViewPager detailContainer, @NonNull TabLayout detailTabLayout,
      @NonNull FrameLayout flContainer, @NonNull ImageView goBack,
      @NonNull RelativeLayout layoutGoStudyNow, @NonNull ImageView nowGoStudyBg,
      @NonNull Button nowGoStudyBtn, @NonNull LayoutPlanDetailSkeletonBinding planDetailSkeletonView,
      @NonNull TextView planNameText, @NonNull RelativeLayout signLayout,
      @NonNull TextView signListTxt, @NonNull TextView signNameTxt,
      @NonNull VodPlayerView vodPlayerView) {
    this.rootView = rootView;
    this.activityStudyDetailLlayoutAll = activityStudyDetailLlayoutAll;
    this.bottomLayout = bottomLayout;
    this.detailContainer = detailContainer;
    this.detailTabLayout = detailTabLayout;
    this.flContainer = flContainer;
    this.goBack = goBack;
    this.layoutGoStudyNow = layoutGoStudyNow;
    this.nowGoStudyBg = nowGoStudyBg;
    this.nowGoStudyBtn = nowGoStudyBtn;
    this.planDetailSkeletonView = planDetailSkeletonView;
    this.planNameText = planNameText;
    this.signLayout = signLayout;
    this.signListTxt = signListTxt;
    this.signNameTxt = signNameTxt;
    this.vodPlayerView = vodPlayerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and does not attach it, so the caller must place getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from parent, while attachToRoot false
    // keeps attaching under this method's control; parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_study_detail, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws for a missing view, the root
      // stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyDetailBinding bind(@NonNull View rootView) {
    // The root is cast first, so a root that is not a LinearLayout throws ClassCastException
    // before any child lookup.
    LinearLayout activityStudyDetailLlayoutAll = (LinearLayout) rootView;

    int id;
    // Labeled block: each break skips the return and falls through to the throw below, with id
    // still holding the last id that was tried.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was missing; for
      // example, if go_back is absent, the message names go_back and no later lookup runs.
      id = R.id.bottom_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detail_container;
      ViewPager detailContainer = ViewBindings.findChildViewById(rootView, R.id.detail_container);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.detail_tab_layout;
      TabLayout detailTabLayout = ViewBindings.findChildViewById(rootView, R.id.detail_tab_layout);
      if (detailTabLayout == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, R.id.go_back);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.layout_go_study_now;
      RelativeLayout layoutGoStudyNow = ViewBindings.findChildViewById(rootView, R.id.layout_go_study_now);
      if (layoutGoStudyNow == null) {
        break missingId;
      }

      id = R.id.now_go_study_bg;
      ImageView nowGoStudyBg = ViewBindings.findChildViewById(rootView, R.id.now_go_study_bg);
      if (nowGoStudyBg == null) {
        break missingId;
      }

      id = R.id.now_go_study_btn;
      Button nowGoStudyBtn = ViewBindings.findChildViewById(rootView, R.id.now_go_study_btn);
      if (nowGoStudyBtn == null) {
        break missingId;
      }

      id = R.id.plan_detail_skeleton_view;
      // Looked up as a plain View because it is the root of an included layout; its type is not
      // checked here.
      View planDetailSkeletonView = ViewBindings.findChildViewById(rootView, R.id.plan_detail_skeleton_view);
      if (planDetailSkeletonView == null) {
        break missingId;
      }
      // The nested bind receives the found view and resolves the skeleton's own children from it.
      LayoutPlanDetailSkeletonBinding binding_planDetailSkeletonView = LayoutPlanDetailSkeletonBinding.bind(planDetailSkeletonView);

      id = R.id.plan_name_text;
      TextView planNameText = ViewBindings.findChildViewById(rootView, R.id.plan_name_text);
      if (planNameText == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      RelativeLayout signLayout = ViewBindings.findChildViewById(rootView, R.id.sign_layout);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.sign_list_txt;
      TextView signListTxt = ViewBindings.findChildViewById(rootView, R.id.sign_list_txt);
      if (signListTxt == null) {
        break missingId;
      }

      id = R.id.sign_name_txt;
      TextView signNameTxt = ViewBindings.findChildViewById(rootView, R.id.sign_name_txt);
      if (signNameTxt == null) {
        break missingId;
      }

      id = R.id.vod_player_view;
      VodPlayerView vodPlayerView = ViewBindings.findChildViewById(rootView, R.id.vod_player_view);
      if (vodPlayerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field,
      // giving the same object as activityStudyDetailLlayoutAll.
      return new ActivityStudyDetailBinding((LinearLayout) rootView, activityStudyDetailLlayoutAll,
          bottomLayout, detailContainer, detailTabLayout, flContainer, goBack, layoutGoStudyNow,
          nowGoStudyBg, nowGoStudyBtn, binding_planDetailSkeletonView, planNameText, signLayout,
          signListTxt, signNameTxt, vodPlayerView);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
