/*
 * Wraps the views of the activity_setting layout: a nested toolbar binding, several LinearLayout
 * rows, TextViews and two LSwitch controls. Both inflate methods build that layout and pass it to
 * bind, which can also take a view built elsewhere. bind looks up each id in order, starting with
 * the toolbar, and either returns a binding with every field set or throws a NullPointerException
 * naming the first missing id. Fields are final and set only through the private constructor.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.liys.lswitch.LSwitch;

/**
 * 设置视图
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts it to LinearLayout, so the layout
     * root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding built from the view under R.id.activity_setting_toolbar, unlike the other
     * two bindings here, which use R.id.toolbar.
     */
    @NonNull
    public final IncludeToolbarBinding activitySettingToolbar;

    @NonNull
    public final LinearLayout cacheLayout;

    @NonNull
    public final TextView cacheText;

    @NonNull
    public final LinearLayout contactLayout;

    /**
     * Despite the Layout suffix, typed and looked up as TextView; the view under
     * R.id.goLoginLayout must be a TextView or bind throws ClassCastException.
     */
    @NonNull
    public final TextView goLoginLayout;

    @NonNull
    public final LinearLayout logLayout;

    /**
     * Its id is R.id.logout_layout, spelled with an underscore unlike its camel-case neighbours,
     * so the layout entry is found under that spelling.
     */
    @NonNull
    public final LinearLayout logoutLayout;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout policyLayout;

    @NonNull
    public final LinearLayout protocolLayout;

    /**
     * Both LSwitch fields use the class from com.liys.lswitch; the views under recommendBtn and
     * shakeBtn must be that class for bind to succeed.
     */
    @NonNull
    public final LSwitch recommendBtn;

    @NonNull
    public final LSwitch shakeBtn;

    @NonNull
    public final LinearLayout versionLayout;

    @NonNull
    public final TextView versionText;

    /**
     * Private and positional, with many LinearLayout parameters in a row, so a swapped pair
     * compiles but binds the wrong rows.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeToolbarBinding activitySettingToolbar,
            @NonNull LinearLayout cacheLayout, @NonNull TextView cacheText,
            @NonNull LinearLayout contactLayout, @NonNull TextView goLoginLayout,
            @NonNull LinearLayout logLayout, @NonNull LinearLayout logoutLayout,
            @NonNull LinearLayout passwordLayout, @NonNull LinearLayout phoneLayout,
            @NonNull LinearLayout policyLayout, @NonNull LinearLayout protocolLayout,
            @NonNull LSwitch recommendBtn, @NonNull LSwitch shakeBtn,
            @NonNull LinearLayout versionLayout, @NonNull TextView versionText) {
        this.rootView = rootView;
        this.activitySettingToolbar = activitySettingToolbar;
        this.cacheLayout = cacheLayout;
        this.cacheText = cacheText;
        this.contactLayout = contactLayout;
        this.goLoginLayout = goLoginLayout;
        this.logLayout = logLayout;
        this.logoutLayout = logoutLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.policyLayout = policyLayout;
        this.protocolLayout = protocolLayout;
        this.recommendBtn = recommendBtn;
        this.shakeBtn = shakeBtn;
        this.versionLayout = versionLayout;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching depends on
        // attachToParent below.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each break skips the return and reaches the throw; id always holds the id of the lookup
        // that failed.
        missingId: {
            // The toolbar is looked up first, so a layout missing both it and any later view
            // reports the toolbar id.
            id = R.id.activity_setting_toolbar;
            View activitySettingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (activitySettingToolbar == null) {
                break missingId;
            }
            // Wrapped right after its null check and before the next lookup, so
            // IncludeToolbarBinding.bind never receives null here.
            IncludeToolbarBinding binding_activitySettingToolbar = IncludeToolbarBinding.bind(activitySettingToolbar);

            id = R.id.cacheLayout;
            LinearLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
            if (cacheLayout == null) {
                break missingId;
            }

            id = R.id.cacheText;
            TextView cacheText = ViewBindings.findChildViewById(rootView, id);
            if (cacheText == null) {
                break missingId;
            }

            id = R.id.contactLayout;
            LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactLayout == null) {
                break missingId;
            }

            id = R.id.goLoginLayout;
            TextView goLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (goLoginLayout == null) {
                break missingId;
            }

            id = R.id.logLayout;
            LinearLayout logLayout = ViewBindings.findChildViewById(rootView, id);
            if (logLayout == null) {
                break missingId;
            }

            // The only id in this method with an underscore; it does not match the field name's
            // spelling.
            id = R.id.logout_layout;
            LinearLayout logoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (logoutLayout == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.policyLayout;
            LinearLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
            if (policyLayout == null) {
                break missingId;
            }

            id = R.id.protocolLayout;
            LinearLayout protocolLayout = ViewBindings.findChildViewById(rootView, id);
            if (protocolLayout == null) {
                break missingId;
            }

            id = R.id.recommendBtn;
            LSwitch recommendBtn = ViewBindings.findChildViewById(rootView, id);
            if (recommendBtn == null) {
                break missingId;
            }

            id = R.id.shakeBtn;
            LSwitch shakeBtn = ViewBindings.findChildViewById(rootView, id);
            if (shakeBtn == null) {
                break missingId;
            }

            id = R.id.versionLayout;
            LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
            if (versionLayout == null) {
                break missingId;
            }

            id = R.id.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order, as types repeat and a
            // mismatch still compiles.
            return new ActivitySettingBinding((LinearLayout) rootView, binding_activitySettingToolbar, cacheLayout,
                    cacheText, contactLayout, goLoginLayout, logLayout, logoutLayout, passwordLayout, phoneLayout,
                    policyLayout, protocolLayout, recommendBtn, shakeBtn, versionLayout, versionText);
        }
        // getResourceName gives the package:type/entry text, so the error shows the id's name
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
