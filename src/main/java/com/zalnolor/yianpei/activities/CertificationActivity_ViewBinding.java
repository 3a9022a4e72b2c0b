/*
 * Wires CertificationActivity's form: it finds each view by id, stores it in the activity's
 * fields, and routes clicks from seven of them to the activity's onViewClicked(View). The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after nulling the activity's references. The constructor must complete before unbind, since
 * unbind dereferences all seven stored views.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  /**
   * Raw references to the seven clickable views, kept only so unbind can remove their click
   * listeners.
   */
  private View regionView;
  private View industrialView;
  private View sexView;
  private View mianguanView;
  private View zIDCardView;
  private View fIDCardView;
  private View summitView;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Looks views up under the window's decor view, which requires the activity's layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_certification_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.activity_certification_et_personName, "field 'etPersonName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.activity_certification_et_idCard, "field 'etIdCard'", EditText.class);
    // The view is fetched untyped first, then cast, so the same reference can take the listener
    // and be stored in regionView.
    view = Utils.findRequiredView(source, R.id.activity_certification_et_region, "field 'et_region' and method 'onViewClicked'");
    target.et_region = Utils.castView(view, R.id.activity_certification_et_region, "field 'et_region'", TextView.class);
    regionView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // released, then calls onViewClicked with the clicked view so the activity can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.activity_certification_et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_certification_et_industrial, "field 'et_industrial' and method 'onViewClicked'");
    // et_industrial and et_sex are cast to EditText, while et_region is a TextView. The cast
    // throws if the layout's view type differs.
    target.et_industrial = Utils.castView(view, R.id.activity_certification_et_industrial, "field 'et_industrial'", EditText.class);
    industrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_certification_et_sex, "field 'et_sex' and method 'onViewClicked'");
    target.et_sex = Utils.castView(view, R.id.activity_certification_et_sex, "field 'et_sex'", EditText.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_certification_img_mianguan, "field 'imgMianguan' and method 'onViewClicked'");
    target.imgMianguan = Utils.castView(view, R.id.activity_certification_img_mianguan, "field 'imgMianguan'", ImageView.class);
    mianguanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_certification_img_zIDCard, "field 'imgZIDCard' and method 'onViewClicked'");
    target.imgZIDCard = Utils.castView(view, R.id.activity_certification_img_zIDCard, "field 'imgZIDCard'", ImageView.class);
    zIDCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_certification_img_fIDCard, "field 'imgFIDCard' and method 'onViewClicked'");
    target.imgFIDCard = Utils.castView(view, R.id.activity_certification_img_fIDCard, "field 'imgFIDCard'", ImageView.class);
    fIDCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_certification_llayout_summit, "field 'llayoutSummit' and method 'onViewClicked'");
    target.llayoutSummit = Utils.castView(view, R.id.activity_certification_llayout_summit, "field 'llayoutSummit'", LinearLayout.class);
    summitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llayout_sex and txt_summit are bound without listeners, so unbind only nulls them.
    target.llayout_sex = Utils.findRequiredViewAsType(source, R.id.activity_certification_llayout_sex, "field 'llayout_sex'", LinearLayout.class);
    target.txt_summit = Utils.findRequiredViewAsType(source, R.id.activity_certification_txt_summit, "field 'txt_summit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target and nulling the field up front makes a repeated unbind throw rather than clear
    // things twice.
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPersonName = null;
    target.etIdCard = null;
    target.et_region = null;
    target.etAddress = null;
    target.et_industrial = null;
    target.et_sex = null;
    target.imgMianguan = null;
    target.imgZIDCard = null;
    target.imgFIDCard = null;
    target.llayoutSummit = null;
    target.llayout_sex = null;
    target.txt_summit = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold
    // listeners that capture the activity.
    regionView.setOnClickListener(null);
    regionView = null;
    industrialView.setOnClickListener(null);
    industrialView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    mianguanView.setOnClickListener(null);
    mianguanView = null;
    zIDCardView.setOnClickListener(null);
    zIDCardView = null;
    fIDCardView.setOnClickListener(null);
    fIDCardView = null;
    summitView.setOnClickListener(null);
    summitView = null;
  }
}
