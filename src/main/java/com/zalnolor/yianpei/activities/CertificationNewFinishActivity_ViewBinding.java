/*
 * Connects the finish screen's views from its layout to the activity's fields, looking each id up
 * under the given root and checking its type. The back button and the manual-audit text share one
 * debounced click handler, the activity's onViewClicked, which receives the clicked view. unbind
 * reverses this by clearing the six fields and both listeners, and it may run only once per
 * binding.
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

public class CertificationNewFinishActivity_ViewBinding implements Unbinder {
    private CertificationNewFinishActivity target;

    /**
     * Kept only so that unbind can detach the click listeners after the activity fields have been
     * nulled.
     */
    private View backBtnView;
    private View manualAuditTxtView;

    @UiThread
    public CertificationNewFinishActivity_ViewBinding(CertificationNewFinishActivity target) {
        // Binds against the window's decor view, so any id in the activity's content is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationNewFinishActivity_ViewBinding(final CertificationNewFinishActivity target, View source) {
        this.target = target;

        View view;
        target.resultImg = Utils.findRequiredViewAsType(source, R.id.result_img, "field 'resultImg'", ImageView.class);
        target.resultTxt = Utils.findRequiredViewAsType(source, R.id.result_txt, "field 'resultTxt'", TextView.class);
        target.resultFailTxt = Utils.findRequiredViewAsType(source, R.id.result_fail_txt, "field 'resultFailTxt'", TextView.class);
        // Fetched as a plain View first, so that one object can be cast into the field, stored for
        // unbind and given a listener; the description names both uses for the error raised when
        // the id is missing.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", Button.class);
        backBtnView = view;
        // The debounced listener drops taps that arrive before the main thread has finished with
        // the previous click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_certification_toolbar, "field 'toolbar'", CustomToolbar.class);
        view = Utils.findRequiredView(source, R.id.manual_audit_txt, "field 'manualAuditTxt' and method 'onViewClicked'");
        target.manualAuditTxt = Utils.castView(view, R.id.manual_audit_txt, "field 'manualAuditTxt'", TextView.class);
        manualAuditTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CertificationNewFinishActivity target = this.target;
        // A cleared target marks the binding as spent, so a second unbind throws instead of
        // touching nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultImg = null;
        target.resultTxt = null;
        target.resultFailTxt = null;
        target.backBtn = null;
        target.toolbar = null;
        target.manualAuditTxt = null;

        backBtnView.setOnClickListener(null);
        backBtnView = null;
        manualAuditTxtView.setOnClickListener(null);
        manualAuditTxtView = null;
    }
}
