/*
 * Binds EnterpriseSearchActivity's view fields and clicks. The constructor looks up each view
 * under the given root and stores it in the activity's matching public field. For the three
 * category texts and the tag flow layout it also installs a debounced click listener that forwards
 * to onViewClicked. Those four views are kept in this object as well, so unbind can detach their
 * listeners after it clears the activity's fields. unbind may run only once; a second call throws.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EnterpriseSearchActivity_ViewBinding implements Unbinder {
    private EnterpriseSearchActivity target;

    private View viewEnterprise;
    private View viewIndustrialManage;
    private View viewPlatform;
    private View viewFlowlayout;

    @UiThread
    public EnterpriseSearchActivity_ViewBinding(EnterpriseSearchActivity target) {
        // With no explicit root, lookups search the activity's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EnterpriseSearchActivity_ViewBinding(final EnterpriseSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from the layout; the description string
        // names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.activity_enterprise_search_txt_enterprise, "field 'txtEnterprise' and method 'onViewClicked'");
        target.txtEnterprise = Utils.castView(view, R.id.activity_enterprise_search_txt_enterprise, "field 'txtEnterprise'", TextView.class);
        viewEnterprise = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_enterprise_search_txt_industrialManage, "field 'txtIndustrialManage' and method 'onViewClicked'");
        target.txtIndustrialManage = Utils.castView(view, R.id.activity_enterprise_search_txt_industrialManage, "field 'txtIndustrialManage'", TextView.class);
        viewIndustrialManage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_enterprise_search_txt_platform, "field 'txtPlatform' and method 'onViewClicked'");
        target.txtPlatform = Utils.castView(view, R.id.activity_enterprise_search_txt_platform, "field 'txtPlatform'", TextView.class);
        viewPlatform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_enterprise_search_flowlayout, "field 'historyFlowlayout' and method 'onViewClicked'");
        target.historyFlowlayout = Utils.castView(view, R.id.activity_enterprise_search_flowlayout, "field 'historyFlowlayout'", TagFlowLayout.class);
        viewFlowlayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views only get fields and no listener, so they are not kept for unbind.
        target.llayout_historyRecord = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_search_llayout_historyRecord, "field 'llayout_historyRecord'", LinearLayout.class);
        target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.activity_enterprise_search_prl_content, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EnterpriseSearchActivity target = this.target;
        // Setting target to null first makes any later call fail here instead of touching fields
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtEnterprise = null;
        target.txtIndustrialManage = null;
        target.txtPlatform = null;

        target.historyFlowlayout = null;
        target.llayout_historyRecord = null;
        target.mPullRefreshListView = null;

        // Listeners are removed through the kept views because the activity's fields are already
        // null; this also drops each listener's reference to the activity.
        viewEnterprise.setOnClickListener(null);
        viewEnterprise = null;
        viewIndustrialManage.setOnClickListener(null);
        viewIndustrialManage = null;
        viewPlatform.setOnClickListener(null);
        viewPlatform = null;
        viewFlowlayout.setOnClickListener(null);
        viewFlowlayout = null;
    }
}
