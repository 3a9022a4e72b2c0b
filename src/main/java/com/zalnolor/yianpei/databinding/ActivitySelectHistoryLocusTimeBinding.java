/*
 * Holds typed references to the views of the activity_select_history_locus_time layout:
 * CheckBoxes, EditTexts, LinearLayouts, TextViews, a FlowLayout and a nested toolbar binding. Both
 * inflate methods build that layout and pass it to bind, which can also take a view built
 * elsewhere. bind looks up 23 ids in a fixed order and returns a fully populated instance only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find. All fields are final and set once by the private constructor, so an instance
 * never changes which views it refers to.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.component.flowlayout.FlowLayout;

/**
 * 轨迹回放视图
 */
public final class ActivitySelectHistoryLocusTimeBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot and searched by bind; it is typed LinearLayout
     * because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of three CheckBox fields; like every field here it is final, so the binding cannot be
     * pointed at other views after bind returns.
     */
    @NonNull
    public final CheckBox activitySelectHistoryLocusTimeCbBu;

    @NonNull
    public final CheckBox activitySelectHistoryLocusTimeCbStop;

    @NonNull
    public final CheckBox activitySelectHistoryLocusTimeCbUnLocation;

    /**
     * Held as EditText rather than View, so the matching lookup in bind casts to EditText on
     * assignment; a view of another type under that id makes bind throw ClassCastException instead
     * of returning.
     */
    @NonNull
    public final EditText activitySelectHistoryLocusTimeEtFilterSpeed;

    @NonNull
    public final EditText activitySelectHistoryLocusTimeEtFilterStopTime;

    /**
     * Eleven LinearLayout fields follow, in the same order as the constructor parameters and the
     * lookups in bind; keeping those three sequences aligned matters because the type repeats.
     */
    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutChannel;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutEndTime;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutFilter;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutFilterTip;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutMaliu;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutSpeed;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutStartTime;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutStopTime;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutVideoParam;

    @NonNull
    public final LinearLayout activitySelectHistoryLocusTimeLlayoutVideoParamTip;

    /**
     * First of five TextView fields, which come after the LinearLayout fields in the constructor
     * and in bind alike.
     */
    @NonNull
    public final TextView activitySelectHistoryLocusTimeTvBeginTime;

    @NonNull
    public final TextView activitySelectHistoryLocusTimeTvChannel;

    @NonNull
    public final TextView activitySelectHistoryLocusTimeTvEndTime;

    @NonNull
    public final TextView activitySelectHistoryLocusTimeTxtCarMark;

    @NonNull
    public final TextView activitySelectHistoryLocusTimeTxtSummit;

    /**
     * Typed as the project's FlowLayout, so the view under R.id.flowLayout must be that class or
     * bind throws ClassCastException when assigning it.
     */
    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Holds the IncludeToolbarBinding built from the view under R.id.toolbar, not that view
     * itself.
     */
    @NonNull
    public final IncludeToolbarBinding toolbar;

    /**
     * Private, so bind is the only way to get an instance; parameters are positional, and with
     * eleven LinearLayouts in a row a swapped pair still compiles but wires fields to the wrong
     * views.
     */
    private ActivitySelectHistoryLocusTimeBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox activitySelectHistoryLocusTimeCbBu,
            @NonNull CheckBox activitySelectHistoryLocusTimeCbStop,
            @NonNull CheckBox activitySelectHistoryLocusTimeCbUnLocation,
            @NonNull EditText activitySelectHistoryLocusTimeEtFilterSpeed,
            @NonNull EditText activitySelectHistoryLocusTimeEtFilterStopTime,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutChannel,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutEndTime,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutFilter,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutFilterTip,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutMaliu,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutSpeed,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutStartTime,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutStopTime,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutVideoParam,
            @NonNull LinearLayout activitySelectHistoryLocusTimeLlayoutVideoParamTip,
            @NonNull TextView activitySelectHistoryLocusTimeTvBeginTime,
            @NonNull TextView activitySelectHistoryLocusTimeTvChannel,
            @NonNull TextView activitySelectHistoryLocusTimeTvEndTime,
            @NonNull TextView activitySelectHistoryLocusTimeTxtCarMark,
            @NonNull TextView activitySelectHistoryLocusTimeTxtSummit,
            @NonNull FlowLayout flowLayout, @NonNull IncludeToolbarBinding toolbar) {
        // Plain assignments with no checks; the non-null guarantee comes from bind, which calls
        // this only after every lookup succeeded.
        this.rootView = rootView;
        this.activitySelectHistoryLocusTimeCbBu = activitySelectHistoryLocusTimeCbBu;
        this.activitySelectHistoryLocusTimeCbStop = activitySelectHistoryLocusTimeCbStop;
        this.activitySelectHistoryLocusTimeCbUnLocation = activitySelectHistoryLocusTimeCbUnLocation;
        this.activitySelectHistoryLocusTimeEtFilterSpeed = activitySelectHistoryLocusTimeEtFilterSpeed;
        this.activitySelectHistoryLocusTimeEtFilterStopTime = activitySelectHistoryLocusTimeEtFilterStopTime;
        this.activitySelectHistoryLocusTimeLlayoutChannel = activitySelectHistoryLocusTimeLlayoutChannel;
        this.activitySelectHistoryLocusTimeLlayoutEndTime = activitySelectHistoryLocusTimeLlayoutEndTime;
        this.activitySelectHistoryLocusTimeLlayoutFilter = activitySelectHistoryLocusTimeLlayoutFilter;
        this.activitySelectHistoryLocusTimeLlayoutFilterTip = activitySelectHistoryLocusTimeLlayoutFilterTip;
        this.activitySelectHistoryLocusTimeLlayoutMaliu = activitySelectHistoryLocusTimeLlayoutMaliu;
        this.activitySelectHistoryLocusTimeLlayoutSelectCar = activitySelectHistoryLocusTimeLlayoutSelectCar;
        this.activitySelectHistoryLocusTimeLlayoutSpeed = activitySelectHistoryLocusTimeLlayoutSpeed;
        this.activitySelectHistoryLocusTimeLlayoutStartTime = activitySelectHistoryLocusTimeLlayoutStartTime;
        this.activitySelectHistoryLocusTimeLlayoutStopTime = activitySelectHistoryLocusTimeLlayoutStopTime;
        this.activitySelectHistoryLocusTimeLlayoutVideoParam = activitySelectHistoryLocusTimeLlayoutVideoParam;
        this.activitySelectHistoryLocusTimeLlayoutVideoParamTip = activitySelectHistoryLocusTimeLlayoutVideoParamTip;
        this.activitySelectHistoryLocusTimeTvBeginTime = activitySelectHistoryLocusTimeTvBeginTime;
        this.activitySelectHistoryLocusTimeTvChannel = activitySelectHistoryLocusTimeTvChannel;
        this.activitySelectHistoryLocusTimeTvEndTime = activitySelectHistoryLocusTimeTvEndTime;
        this.activitySelectHistoryLocusTimeTxtCarMark = activitySelectHistoryLocusTimeTxtCarMark;
        this.activitySelectHistoryLocusTimeTxtSummit = activitySelectHistoryLocusTimeTxtSummit;
        this.flowLayout = flowLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
        // methods on the root without a cast.
        return rootView;
    }

    @NonNull
    public static ActivitySelectHistoryLocusTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a parent and stays detached; the
        // caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectHistoryLocusTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params; attaching is decided by the flag below.
        View root = inflater.inflate(R.layout.activity_select_history_locus_time, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // Both inflate paths end in bind, so inflated and externally built views go through the
        // same checks.
        return bind(root);
    }

    @NonNull
    public static ActivitySelectHistoryLocusTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any break leaves this block past the return and falls through to the throw below, so a
        // missing view never yields a partly filled binding.
        missingId: {
            // id is updated before each lookup so the throw can name it: with the three CheckBoxes
            // found but the speed EditText absent, the break leaves id at
            // R.id.activity_select_history_locus_time_etFilterSpeed and no later lookup runs.
            id = R.id.activity_select_history_locus_time_cbBu;
            // findChildViewById returns a generic type, so the cast to CheckBox happens on this
            // assignment; a wrong view type here throws ClassCastException, not the
            // NullPointerException below.
            CheckBox activitySelectHistoryLocusTimeCbBu = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeCbBu == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_cbStop;
            CheckBox activitySelectHistoryLocusTimeCbStop = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeCbStop == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_cbUnLocation;
            CheckBox activitySelectHistoryLocusTimeCbUnLocation = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeCbUnLocation == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_etFilterSpeed;
            EditText activitySelectHistoryLocusTimeEtFilterSpeed = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeEtFilterSpeed == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_etFilterStopTime;
            EditText activitySelectHistoryLocusTimeEtFilterStopTime = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeEtFilterStopTime == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first absent id, so the error names only
            // one missing view even when several are absent.
            id = R.id.activity_select_history_locus_time_llayoutChannel;
            LinearLayout activitySelectHistoryLocusTimeLlayoutChannel = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutChannel == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutEndTime;
            LinearLayout activitySelectHistoryLocusTimeLlayoutEndTime = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutEndTime == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutFilter;
            LinearLayout activitySelectHistoryLocusTimeLlayoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutFilter == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutFilterTip;
            LinearLayout activitySelectHistoryLocusTimeLlayoutFilterTip = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutFilterTip == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutMaliu;
            LinearLayout activitySelectHistoryLocusTimeLlayoutMaliu = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutMaliu == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutSelectCar;
            LinearLayout activitySelectHistoryLocusTimeLlayoutSelectCar = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutSelectCar == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutSpeed;
            LinearLayout activitySelectHistoryLocusTimeLlayoutSpeed = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutSpeed == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutStartTime;
            LinearLayout activitySelectHistoryLocusTimeLlayoutStartTime = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutStartTime == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutStopTime;
            LinearLayout activitySelectHistoryLocusTimeLlayoutStopTime = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutStopTime == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutVideoParam;
            LinearLayout activitySelectHistoryLocusTimeLlayoutVideoParam = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutVideoParam == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_llayoutVideoParamTip;
            LinearLayout activitySelectHistoryLocusTimeLlayoutVideoParamTip = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeLlayoutVideoParamTip == null) {
                break missingId;
            }

            // Only the Java type is fixed here; whatever text the TextViews show is set elsewhere,
            // not by bind.
            id = R.id.activity_select_history_locus_time_tvBeginTime;
            TextView activitySelectHistoryLocusTimeTvBeginTime = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeTvBeginTime == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_tvChannel;
            TextView activitySelectHistoryLocusTimeTvChannel = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeTvChannel == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_tvEndTime;
            TextView activitySelectHistoryLocusTimeTvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeTvEndTime == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_txtCarMark;
            TextView activitySelectHistoryLocusTimeTxtCarMark = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeTxtCarMark == null) {
                break missingId;
            }

            id = R.id.activity_select_history_locus_time_txtSummit;
            TextView activitySelectHistoryLocusTimeTxtSummit = ViewBindings.findChildViewById(rootView, id);
            if (activitySelectHistoryLocusTimeTxtSummit == null) {
                break missingId;
            }

            // Unlike the other ids here, this one and R.id.toolbar carry no activity prefix; the
            // toolbar id is also the one ActivitySelectCarBinding looks up.
            id = R.id.flowLayout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            // Declared as plain View because it is only passed on to the nested binding, never
            // stored as is.
            View toolbar;
            id = R.id.toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wrapped only after its own null check, so IncludeToolbarBinding.bind never receives
            // null from here.
            IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

            // Argument order mirrors the constructor exactly; the LinearLayout cast requires the
            // layout root to be a LinearLayout or a ClassCastException is thrown.
            return new ActivitySelectHistoryLocusTimeBinding((LinearLayout) rootView,
                    activitySelectHistoryLocusTimeCbBu, activitySelectHistoryLocusTimeCbStop,
                    activitySelectHistoryLocusTimeCbUnLocation,
                    activitySelectHistoryLocusTimeEtFilterSpeed,
                    activitySelectHistoryLocusTimeEtFilterStopTime,
                    activitySelectHistoryLocusTimeLlayoutChannel,
                    activitySelectHistoryLocusTimeLlayoutEndTime,
                    activitySelectHistoryLocusTimeLlayoutFilter,
                    activitySelectHistoryLocusTimeLlayoutFilterTip,
                    activitySelectHistoryLocusTimeLlayoutMaliu,
                    activitySelectHistoryLocusTimeLlayoutSelectCar,
                    activitySelectHistoryLocusTimeLlayoutSpeed,
                    activitySelectHistoryLocusTimeLlayoutStartTime,
                    activitySelectHistoryLocusTimeLlayoutStopTime,
                    activitySelectHistoryLocusTimeLlayoutVideoParam,
                    activitySelectHistoryLocusTimeLlayoutVideoParamTip,
                    activitySelectHistoryLocusTimeTvBeginTime, activitySelectHistoryLocusTimeTvChannel,
                    activitySelectHistoryLocusTimeTvEndTime, activitySelectHistoryLocusTimeTxtCarMark,
                    activitySelectHistoryLocusTimeTxtSummit, flowLayout, binding_toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry text, so the message
        // shows a readable id name.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception reaches the caller and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
