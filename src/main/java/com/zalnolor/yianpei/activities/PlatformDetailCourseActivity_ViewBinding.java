/*
 * Binds the preview, face rectangle, text and toolbar views of PlatformDetailCourseActivity to its
 * fields and clears them again. The one-argument constructor binds against the activity's decor
 * view, and the two-argument one looks up each view by id and fails at once if one is missing or
 * of the wrong type. unbind works only once, since a second call throws.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.FaceRectView;

public class PlatformDetailCourseActivity_ViewBinding implements Unbinder {
  private PlatformDetailCourseActivity target;

  @UiThread
  public PlatformDetailCourseActivity_ViewBinding(PlatformDetailCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformDetailCourseActivity_ViewBinding(PlatformDetailCourseActivity target, View source) {
    this.target = target;

    // previewView is bound as a plain View with no type check, unlike the fields after it; the
    // string names the field in the error raised when the id is absent.
    target.previewView = Utils.findRequiredView(source, R.id.texture_preview, "field 'previewView'");
    target.faceRectView = Utils.findRequiredViewAsType(source, R.id.face_rect_view, "field 'faceRectView'", FaceRectView.class);
    target.txt_takePhoto = Utils.findRequiredViewAsType(source, R.id.activity_preview_txt_takePhoto, "field 'txt_takePhoto'", TextView.class);
    target.txt_notice = Utils.findRequiredViewAsType(source, R.id.activity_preview_txt_notice, "field 'txt_notice'", TextView.class);
    target.txt_userName = Utils.findRequiredViewAsType(source, R.id.activity_preview_txt_userName, "field 'txt_userName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_preview_toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformDetailCourseActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.faceRectView = null;
    target.txt_takePhoto = null;
    target.txt_notice = null;
    target.txt_userName = null;
    target.toolbar = null;
  }
}
