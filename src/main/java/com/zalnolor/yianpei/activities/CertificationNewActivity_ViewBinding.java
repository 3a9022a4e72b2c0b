/*
 * Connects CertificationNewActivity's annotated fields and click method to its layout. The
 * constructor finds each view by id in the source view and stores it in the activity's public
 * field. For the four image views and the next-step button, it also attaches a listener that
 * forwards the click to onViewClicked. unbind reverses this by nulling the activity's fields and
 * detaching the listeners; it may run only once, and a second call throws.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

public class CertificationNewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CertificationNewActivity target;
    /**
     * These fields keep the clickable views so unbind can still remove their listeners after the
     * activity's own fields are cleared.
     */
    private View view7f090379;
    private View view7f09037a;
    private View view7f0902e1;
    private View view7f09037b;
    private View view7f09037c;

    @UiThread
    public CertificationNewActivity_ViewBinding(CertificationNewActivity target) {
        // With no explicit source, the window's decor view is searched, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationNewActivity_ViewBinding(final CertificationNewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing
        // from the layout, and castView throws likewise when the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.shenfenzheng_front_img, "field 'shenfenzhengFrontImg' and method 'onViewClicked'");
        target.shenfenzhengFrontImg = Utils.castView(view, R.id.shenfenzheng_front_img, "field 'shenfenzhengFrontImg'", ImageView.class);
        view7f09037c = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a
        // fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shenfenzheng_front_camera_img, "field 'shenfenzhengFrontCameraImg' and method 'onViewClicked'");
        target.shenfenzhengFrontCameraImg = Utils.castView(view, R.id.shenfenzheng_front_camera_img, "field 'shenfenzhengFrontCameraImg'", ImageView.class);
        view7f09037b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shenfenzheng_back_img, "field 'shenfenzhengBackImg' and method 'onViewClicked'");
        target.shenfenzhengBackImg = Utils.castView(view, R.id.shenfenzheng_back_img, "field 'shenfenzhengBackImg'", ImageView.class);
        view7f09037a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shenfenzheng_back_camera_img, "field 'shenfenzhengBackCameraImg' and method 'onViewClicked'");
        target.shenfenzhengBackCameraImg = Utils.castView(view, R.id.shenfenzheng_back_camera_img, "field 'shenfenzhengBackCameraImg'", ImageView.class);
        view7f090379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The text views and the toolbar get no listener, so no extra reference to them is kept.
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.shenfenzhengNumTxt = Utils.findRequiredViewAsType(source, R.id.shenfenzheng_num_txt, "field 'shenfenzhengNumTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.next_step_btn, "field 'nextStepBtn' and method 'onViewClicked'");
        target.nextStepBtn = Utils.castView(view, R.id.next_step_btn, "field 'nextStepBtn'", Button.class);
        view7f0902e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_certification_toolbar, "field 'toolbar'", CustomToolbar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CertificationNewActivity target = this.target;
        // Clearing target first means a second unbind fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.shenfenzhengFrontImg = null;
        target.shenfenzhengFrontCameraImg = null;
        target.shenfenzhengBackImg = null;
        target.shenfenzhengBackCameraImg = null;
        target.nameTxt = null;
        target.shenfenzhengNumTxt = null;
        target.nextStepBtn = null;
        target.toolbar = null;

        // Detaching the listeners drops the views' hold on the activity, which each listener keeps
        // through target.
        view7f090379.setOnClickListener(null);
        view7f090379 = null;
        view7f09037c.setOnClickListener(null);
        view7f09037c = null;
        view7f09037a.setOnClickListener(null);
        view7f09037a = null;
        view7f09037b.setOnClickListener(null);
        view7f09037b = null;
        view7f0902e1.setOnClickListener(null);
        view7f0902e1 = null;
    }
}
