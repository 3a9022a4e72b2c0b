/*
 * Connects MyFragment's 16 view fields to the views with matching ids inside source, and
 * disconnects them again on unbind. Each lookup uses findRequiredViewAsType, which throws
 * IllegalStateException if an id is missing or the view is not the expected class, so a layout
 * change that drops or retypes one of these views fails at bind time rather than later. unbind
 * works only once: it clears the stored target first and throws if called again.
 */
package com.zalnolor.yianpei.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.widget.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null marks that the bindings were already cleared.
   */
  private MyFragment target;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // The quoted description appears only in the exception message, naming the field whose view
    // could not be bound.
    target.txtPayment = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_payment, "field 'txtPayment'", TextView.class);
    target.txtNameDef = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_name_def, "field 'txtNameDef'", TextView.class);
    target.txtCertificateDef = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_certificate_def, "field 'txtCertificateDef'", TextView.class);
    target.txtOpinionDef = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_opinion_def, "field 'txtOpinionDef'", TextView.class);
    target.txtAboutusDef = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_aboutus_def, "field 'txtAboutusDef'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.fragment_my_img_head, "field 'imgHead'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_name, "field 'txt_name'", TextView.class);
    target.txt_nickName = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_nickName, "field 'txt_nickName'", TextView.class);
    target.txt_verify = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_verify, "field 'txt_verify'", TextView.class);
    target.llayoutMyStudy = Utils.findRequiredViewAsType(source, R.id.fragment_my_llayout_myStudy, "field 'llayoutMyStudy'", LinearLayout.class);
    target.llayoutMyCollect = Utils.findRequiredViewAsType(source, R.id.fragment_my_llayout_myCollect, "field 'llayoutMyCollect'", LinearLayout.class);
    target.llayoutMyComment = Utils.findRequiredViewAsType(source, R.id.fragment_my_llayout_myComment, "field 'llayoutMyComment'", LinearLayout.class);
    target.img_setting = Utils.findRequiredViewAsType(source, R.id.fragment_my_img_setting, "field 'img_setting'", ImageView.class);
    target.txt_study = Utils.findRequiredViewAsType(source, R.id.fragment_my_txt_study, "field 'txt_study'", TextView.class);
    // These two ids lack the fragment_my_ prefix, so they must exist under exactly these names in
    // the fragment's layout.
    target.user_icon_img = Utils.findRequiredViewAsType(source, R.id.user_icon_img, "field 'user_icon_img'", CircleImageView.class);
    target.user_name_txt = Utils.findRequiredViewAsType(source, R.id.user_name_txt, "field 'user_name_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that still touches these views gets a
    // NullPointerException, so these fields must not be used after unbind.
    target.txtPayment = null;
    target.txtNameDef = null;
    target.txtCertificateDef = null;
    target.txtOpinionDef = null;
    target.txtAboutusDef = null;
    target.imgHead = null;
    target.txt_name = null;
    target.txt_nickName = null;
    target.txt_verify = null;
    target.llayoutMyStudy = null;
    target.llayoutMyCollect = null;
    target.llayoutMyComment = null;
    target.img_setting = null;
    target.txt_study = null;
    target.user_icon_img = null;
    target.user_name_txt = null;
  }
}
