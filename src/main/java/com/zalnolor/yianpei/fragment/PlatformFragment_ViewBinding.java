/*
 * Connects PlatformFragment's nine view fields, two preview views, two face rectangle overlays,
 * four text views and a toolbar, to views in source by id, and nulls them all in unbind. A missing
 * id throws IllegalStateException at bind time, and a second unbind also throws.
 */
package com.zalnolor.yianpei.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.FaceRectView;

public class PlatformFragment_ViewBinding implements Unbinder {
  private PlatformFragment target;

  @UiThread
  public PlatformFragment_ViewBinding(PlatformFragment target, View source) {
    this.target = target;

    // findRequiredView checks only presence, not class, so these two fields receive whatever view
    // type the layout declares under these ids.
    target.previewView = Utils.findRequiredView(source, R.id.texture_preview, "field 'previewView'");
    target.previewView_exam = Utils.findRequiredView(source, R.id.texture_preview_exam, "field 'previewView_exam'");
    // The typed lookups also throw if the view under the id is not the given class, e.g. if
    // face_rect_view were a plain View.
    target.faceRectView = Utils.findRequiredViewAsType(source, R.id.face_rect_view, "field 'faceRectView'", FaceRectView.class);
    target.faceRectView_exam = Utils.findRequiredViewAsType(source, R.id.face_rect_view_exam, "field 'faceRectView_exam'", FaceRectView.class);
    target.txt_takePhoto = Utils.findRequiredViewAsType(source, R.id.activity_preview_txt_takePhoto, "field 'txt_takePhoto'", TextView.class);
    target.txt_notice = Utils.findRequiredViewAsType(source, R.id.activity_preview_txt_notice, "field 'txt_notice'", TextView.class);
    target.txt_userName = Utils.findRequiredViewAsType(source, R.id.activity_preview_txt_userName, "field 'txt_userName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_preview_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.plan_name_txt = Utils.findRequiredViewAsType(source, R.id.plan_name_txt, "field 'plan_name_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the null check above.
    this.target = null;

    target.previewView = null;
    target.previewView_exam = null;
    target.faceRectView = null;
    target.faceRectView_exam = null;
    target.txt_takePhoto = null;
    target.txt_notice = null;
    target.txt_userName = null;
    target.toolbar = null;
    target.plan_name_txt = null;
  }
}
