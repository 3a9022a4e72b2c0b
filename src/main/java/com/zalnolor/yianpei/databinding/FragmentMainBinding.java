/*
 * Gives typed, direct references to every id'd view in the fragment_main layout, so callers never
 * search the view tree themselves. Callers either call inflate, which builds the tree and passes
 * it to bind, or call bind on a tree they already have. bind resolves each id under the root in a
 * fixed order and hands all the results to the private constructor at once. A missing view aborts
 * with an exception naming its id, so a constructed binding never holds a null field. The toolbar
 * is exposed as its own nested binding rather than as a raw view.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.widget.ViewsFlipper;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed only through getRoot; bind casts it to LinearLayout, so a
   * root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bannerBackBgView;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout fragmentMainLlayoutDaiban;

  @NonNull
  public final LinearLayout fragmentMainLlayoutInifo;

  @NonNull
  public final LinearLayout fragmentMainLlayoutNotice1;

  @NonNull
  public final LinearLayout fragmentMainLlayoutNotice2;

  @NonNull
  public final LinearLayout fragmentMainLlayoutNotices;

  @NonNull
  public final LinearLayout fragmentMainLlayoutYewu;

  @NonNull
  public final LinearLayout fragmentMainLlayoutYinhuan;

  @NonNull
  public final TextView fragmentMainTxtNotice1;

  @NonNull
  public final TextView fragmentMainTxtNotice2;

  @NonNull
  public final TextView fragmentMainTxtNoticeTip;

  @NonNull
  public final TextView fragmentMainTxtNoticeTip2;

  @NonNull
  public final LinearLayout messageLin;

  @NonNull
  public final LinearLayout quickLinearLayout;

  @NonNull
  public final RecyclerView quickSelectRecyclerView;

  @NonNull
  public final View statusBar;

  /**
   * Nested binding built in bind from the view found under the toolbar id; the toolbar's inner
   * views are reached through this object, not through a plain View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ViewsFlipper viewsFlipper;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull View bannerBackBgView,
      @NonNull LinearLayout bannerLayout, @NonNull LinearLayout fragmentMainLlayoutDaiban,
      @NonNull LinearLayout fragmentMainLlayoutInifo,
      @NonNull LinearLayout fragmentMainLlayoutNotice1,
      @NonNull LinearLayout fragmentMainLlayoutNotice2,
      @NonNull LinearLayout fragmentMainLlayoutNotices,
      @NonNull LinearLayout fragmentMainLlayoutYewu,
      @NonNull LinearLayout fragmentMainLlayoutYinhuan, @NonNull TextView fragmentMainTxtNotice1,
      @NonNull TextView fragmentMainTxtNotice2, @NonNull TextView fragmentMainTxtNoticeTip,
      @NonNull TextView fragmentMainTxtNoticeTip2, @NonNull LinearLayout messageLin,
      @NonNull LinearLayout quickLinearLayout, @NonNull RecyclerView quickSelectRecyclerView,
      @NonNull View statusBar, @NonNull IncludeToolbarBinding toolbar,
      @NonNull ViewsFlipper viewsFlipper) {
    this.rootView = rootView;
    this.bannerBackBgView = bannerBackBgView;
    this.bannerLayout = bannerLayout;
    this.fragmentMainLlayoutDaiban = fragmentMainLlayoutDaiban;
    this.fragmentMainLlayoutInifo = fragmentMainLlayoutInifo;
    this.fragmentMainLlayoutNotice1 = fragmentMainLlayoutNotice1;
    this.fragmentMainLlayoutNotice2 = fragmentMainLlayoutNotice2;
    this.fragmentMainLlayoutNotices = fragmentMainLlayoutNotices;
    this.fragmentMainLlayoutYewu = fragmentMainLlayoutYewu;
    this.fragmentMainLlayoutYinhuan = fragmentMainLlayoutYinhuan;
    this.fragmentMainTxtNotice1 = fragmentMainTxtNotice1;
    this.fragmentMainTxtNotice2 = fragmentMainTxtNotice2;
    this.fragmentMainTxtNoticeTip = fragmentMainTxtNoticeTip;
    this.fragmentMainTxtNoticeTip2 = fragmentMainTxtNoticeTip2;
    this.messageLin = messageLin;
    this.quickLinearLayout = quickLinearLayout;
    this.quickSelectRecyclerView = quickSelectRecyclerView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.viewsFlipper = viewsFlipper;
  }

  /**
   * Returns the exact view that bind received, cast to LinearLayout, not a new or copied view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout parameters suited to it, but
    // attaching is always left false and done by hand below, so the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a view is missing the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the expected ids, not only one produced by inflate,
   * so it can bind a tree inflated elsewhere.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is written just before each lookup, so after any break it still holds the id that failed.
    // The lookup order therefore decides which view is reported when several are missing: if both
    // bannerLayout and statusBar are absent, only bannerLayout is named.
    missingId: {
      id = R.id.bannerBackBgView;
      // The generic lookup casts to the declared type, so a view found under this id but of
      // another class throws a ClassCastException here instead of yielding null.
      View bannerBackBgView = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackBgView == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentMainLlayoutDaiban;
      LinearLayout fragmentMainLlayoutDaiban = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLlayoutDaiban == null) {
        break missingId;
      }

      id = R.id.fragmentMainLlayoutInifo;
      LinearLayout fragmentMainLlayoutInifo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLlayoutInifo == null) {
        break missingId;
      }

      id = R.id.fragmentMainLlayoutNotice1;
      LinearLayout fragmentMainLlayoutNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLlayoutNotice1 == null) {
        break missingId;
      }

      id = R.id.fragmentMainLlayoutNotice2;
      LinearLayout fragmentMainLlayoutNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLlayoutNotice2 == null) {
        break missingId;
      }

      id = R.id.fragmentMainLlayoutNotices;
      LinearLayout fragmentMainLlayoutNotices = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLlayoutNotices == null) {
        break missingId;
      }

      id = R.id.fragmentMainLlayoutYewu;
      LinearLayout fragmentMainLlayoutYewu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLlayoutYewu == null) {
        break missingId;
      }

      id = R.id.fragmentMainLlayoutYinhuan;
      LinearLayout fragmentMainLlayoutYinhuan = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainLlayoutYinhuan == null) {
        break missingId;
      }

      id = R.id.fragmentMainTxtNotice1;
      TextView fragmentMainTxtNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainTxtNotice1 == null) {
        break missingId;
      }

      id = R.id.fragmentMainTxtNotice2;
      TextView fragmentMainTxtNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainTxtNotice2 == null) {
        break missingId;
      }

      id = R.id.fragmentMainTxtNoticeTip;
      TextView fragmentMainTxtNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainTxtNoticeTip == null) {
        break missingId;
      }

      id = R.id.fragmentMainTxtNoticeTip2;
      TextView fragmentMainTxtNoticeTip2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainTxtNoticeTip2 == null) {
        break missingId;
      }

      id = R.id.messageLin;
      LinearLayout messageLin = ViewBindings.findChildViewById(rootView, id);
      if (messageLin == null) {
        break missingId;
      }

      id = R.id.quickLinearLayout;
      LinearLayout quickLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickLinearLayout == null) {
        break missingId;
      }

      id = R.id.quickSelectRecyclerView;
      RecyclerView quickSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (quickSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar's root view is looked up here; IncludeToolbarBinding.bind then resolves
      // the views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.viewsFlipper;
      ViewsFlipper viewsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewsFlipper == null) {
        break missingId;
      }

      // Reached only when all twenty lookups above succeeded.
      return new FragmentMainBinding((LinearLayout) rootView, bannerBackBgView, bannerLayout,
          fragmentMainLlayoutDaiban, fragmentMainLlayoutInifo, fragmentMainLlayoutNotice1,
          fragmentMainLlayoutNotice2, fragmentMainLlayoutNotices, fragmentMainLlayoutYewu,
          fragmentMainLlayoutYinhuan, fragmentMainTxtNotice1, fragmentMainTxtNotice2,
          fragmentMainTxtNoticeTip, fragmentMainTxtNoticeTip2, messageLin, quickLinearLayout,
          quickSelectRecyclerView, statusBar, binding_toolbar, viewsFlipper);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
