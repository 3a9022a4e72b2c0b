/*
 * Wraps the views of the activity_select_car layout in one object: a TabLayout, a ViewPager and a
 * nested toolbar binding. Both inflate methods build the layout and hand it to bind, and a view
 * built elsewhere can be passed to bind directly. bind looks up each required child in turn and
 * throws a NullPointerException naming the first one it cannot find, so a returned instance never
 * holds a null field.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalnolor.yianpei.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 视图
 */
public final class ActivitySelectCarBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; it is also the view that bind searched, so every
     * other field sits somewhere beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout activitySelectCarTab;

    @NonNull
    public final ViewPager activitySelectCarViewpager;

    @NonNull
    public final IncludeToolbarBinding toolbar;

    private ActivitySelectCarBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout activitySelectCarTab,
            @NonNull ViewPager activitySelectCarViewpager, @NonNull IncludeToolbarBinding toolbar) {
        this.rootView = rootView;
        this.activitySelectCarTab = activitySelectCarTab;
        this.activitySelectCarViewpager = activitySelectCarViewpager;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from the
        // parent without adding the view to it; the add happens on the next lines only when asked.
        View root = inflater.inflate(R.layout.activity_select_car, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectCarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so after a break it still holds the first missing id in
        // this order; with the tab found but the pager absent, the message ends in the
        // package:id/activity_select_car_viewpager form that getResourceName returns.
        missingId: {
            id = R.id.activity_select_car_tab;
            TabLayout activitySelectCarTab = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectCarTab == null) {
                break missingId;
            }

            id = R.id.activity_select_car_viewpager;
            ViewPager activitySelectCarViewpager = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectCarViewpager == null) {
                break missingId;
            }

            View toolbar;
            id = R.id.toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The view found under R.id.toolbar is wrapped by IncludeToolbarBinding.bind, so the
            // field holds that nested binding rather than the raw view.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivitySelectCarBinding((LinearLayout) rootView, activitySelectCarTab,
                    activitySelectCarViewpager, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
