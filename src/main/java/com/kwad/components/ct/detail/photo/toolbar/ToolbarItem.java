/*
 * Base for toolbar buttons on the detail page: on create it finds the bottom toolbar, attaches the
 * subclass's content view at wrap-content size and makes the toolbar visible.
 */
package com.kwad.components.ct.detail.photo.toolbar;

import android.view.View;
import android.widget.LinearLayout;

import com.kwad.components.ct.detail.DetailPresenter;
import com.kwad.sdk.R;

public abstract class ToolbarItem<T extends View> extends DetailPresenter implements PhotoEvent<T> {
    protected LinearLayout bottomToolbar;
    protected T contentView = null;

    // The content view is created lazily and reused afterwards.
    protected final T getOrCreateContentView() {
        if (this.contentView == null) {
            this.contentView = createContentView();
        }
        return this.contentView;
    }

    @Override
    public void onBind() {
        super.onBind();
    }

    @Override
    public final Object getData() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.bottomToolbar = (LinearLayout) findViewById(R.id.ksad_photo_detail_bottom_toolbar);
        T orCreateContentView = getOrCreateContentView();
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // addView appends, so buttons appear in the order in which their items' onCreate runs.
        this.bottomToolbar.addView(orCreateContentView, layoutParams);
        this.bottomToolbar.setVisibility(0);
    }
}
