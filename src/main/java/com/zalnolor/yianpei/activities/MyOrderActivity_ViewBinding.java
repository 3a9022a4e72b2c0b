/*
 * Binds the toolbar and the web container of MyOrderActivity and clears them on unbind. The
 * one-argument constructor searches the window's decor view. The two-argument form accepts any
 * root view.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CustomToolbar;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    // Each lookup fails fast if its id is missing from the layout or resolves to a view of another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_my_order_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.web_lin = Utils.findRequiredViewAsType(source, R.id.web_lin, "field 'web_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Nulling target before the fields makes repeated unbind calls fail with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.web_lin = null;
  }
}
