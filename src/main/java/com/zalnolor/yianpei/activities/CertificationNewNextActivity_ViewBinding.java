/*
 * Looks up the toolbar, the camera preview TextureView and the face overlay under the given root
 * and stores them in the activity's public fields; unbind nulls them and refuses a second call.
 */
package com.zalnolor.yianpei.activities;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.FaceRectView;

public class CertificationNewNextActivity_ViewBinding implements Unbinder {
    private CertificationNewNextActivity target;

    @UiThread
    public CertificationNewNextActivity_ViewBinding(CertificationNewNextActivity target) {
        // The decor view is used as the root, covering the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationNewNextActivity_ViewBinding(CertificationNewNextActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type stops binding with an
        // exception that names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_certification_toolbar, "field 'toolbar'", CustomToolbar.class);
        target.previewView = Utils.findRequiredViewAsType(source, R.id.texture_preview, "field 'previewView'", TextureView.class);
        target.faceRectView = Utils.findRequiredViewAsType(source, R.id.face_rect_view, "field 'faceRectView'", FaceRectView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CertificationNewNextActivity target = this.target;
        // Nulling target first makes any later unbind throw, which is how a repeat call is
        // detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.previewView = null;
        target.faceRectView = null;
    }
}
