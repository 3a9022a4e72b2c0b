/*
 * Pads the detail page's bottom area for the navigation bar. onCreate looks up the root container,
 * bottom container and bottom shadow views, which onBind relies on. When the bar is shown, onBind
 * posts a check that grows the shadow and pads the container by the bar height, at most once per
 * presenter.
 */
package com.kwad.components.ct.detail.bottomshadow;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kwad.components.ct.detail.DetailPresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.screen.utils.DimensionUtils;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.utils.SafeRunnable;

public final class BottomShadowPresenter extends DetailPresenter {
    /**
     * Set after padding is applied so later binds skip it; onUnbind does not reset it.
     */
    private boolean paddingApplied = false;
    private AdBaseFrameLayout rootContainer;
    private RelativeLayout bottomContainer;
    private View bottomShadow;

    private void applyNavBarPadding(final Activity activity) {
        final int navBarHeight = DimensionUtils.getNavigationBarHeight(activity);
        final Point screenSize = DimensionUtils.getScreenSize(activity);
        // Posted so the root container's screen position is read after layout.
        rootContainer.post(new SafeRunnable() {
            @Override
            public final void doTask() {
                int[] location = new int[2];
                rootContainer.getLocationOnScreen(location);

                // With a screen height of 2000, a container top at 1950 and a bar height of 100,
                // this gives 50, so padding is applied.
                int notchHeight = screenSize.y - location[1];
                if (notchHeight < 0 || notchHeight >= navBarHeight) {
                    return;
                }

                ViewGroup.LayoutParams params = bottomShadow.getLayoutParams();
                // Adds to the current height, so each run would grow the shadow again;
                // paddingApplied keeps it to one run.
                params.height = params.height + navBarHeight;
                bottomShadow.setLayoutParams(params);

                bottomContainer.setPadding(0, 0, 0, navBarHeight);

                paddingApplied = true;
            }
        });

    }

    @Override
    public final void onBind() {
        super.onBind();
        Activity activity = callerContext.fragment.getActivity();

        if (DimensionUtils.isNavigationBarShown(activity) && !paddingApplied) {
            applyNavBarPadding(activity);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        rootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);
        bottomContainer = (RelativeLayout) findViewById(R.id.ksad_video_bottom_container);
        bottomShadow = findViewById(R.id.ksad_bottom_shadow);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
