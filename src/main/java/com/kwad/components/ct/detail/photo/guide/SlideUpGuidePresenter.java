/*
 * Shows a swipe-up guide over the detail video once playback reaches DetailHelper's show position
 * while the item is visible. onBind needs the guide to still be due according to DeviceUtils, plus
 * a home config, player, pager and visibility tracker, before it registers the progress,
 * visibility and page-change listeners. onPlayProgress runs its checks, marks the shared page
 * context as having shown a guide, inflates the stub on first use, fades the guide in and disables
 * pager touch. Touching the guide, or any real page move, records it as shown through DeviceUtils
 * and removes the listeners. Unbind and destroy release listeners and cancel animators.
 */
package com.kwad.components.ct.detail.photo.guide;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import com.kwad.components.core.page.PageChangeAdapter;
import com.kwad.components.core.page.PageChangeListener;
import com.kwad.components.core.animation.ViewAnimationHelper;
import com.kwad.components.core.video.VideoPlayStateAdapter;
import com.kwad.components.core.video.VideoPlayStateListener;
import com.kwad.components.core.widget.visibility.ItemVisibilityTracker;
import com.kwad.components.ct.detail.helper.DetailHelper;
import com.kwad.components.ct.detail.DetailPageContext;
import com.kwad.components.ct.detail.DetailPresenter;
import com.kwad.components.ct.detail.player.VideoPlayerController;
import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.report.CtAnalyticsManager;
import com.kwad.components.ct.home.CtHomeConfig;
import com.kwad.lottie.LottieAnimationView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.visibility.VisibilityChangeListener;
import com.kwad.sdk.utils.DeviceUtils;

public final class SlideUpGuidePresenter extends DetailPresenter {
    private View guideView;
    private LottieAnimationView guideAnimView;
    private ViewStub guideViewStub;
    private SlidePlayViewPager pager;
    private ItemVisibilityTracker visibilityTracker;
    private VideoPlayerController playerController;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    /**
     * Updated by visibilityListener. Progress ticks are ignored while it is false.
     */
    private boolean pageVisible = false;
    /**
     * Stops later ticks from showing the guide again until unregisterListeners resets it.
     */
    private boolean guideShown = false;
    /**
     * Set at the start of hideGuide and cleared through release at its end.
     */
    private boolean guideHiding = false;
    /**
     * Set after the first real page move and never cleared here, so later page changes return
     * immediately.
     */
    private boolean guideDismissed = false;

    private final PageChangeListener pageChangeListener = new PageChangeAdapter() {
        @Override
        public void onPageChanged() {
            if (guideDismissed) {
                return;
            }
            final int preItem = pager.getPreItem();
            // Any move to a different item counts as the user having swiped, so the guide is
            // recorded as shown with no DetailHelper check. Only the progress and visibility
            // listeners are removed here.
            if (pager.getCurrentItem() != preItem) {
                DeviceUtils.setSlideUpGuideShown(getContext());
                unregisterListeners();
                guideDismissed = true;
            }
        }
    };

    /**
     * Passes each tick's current position to onPlayProgress.
     */
    private final VideoPlayStateListener mVideoPlayStateListener = new VideoPlayStateAdapter() {
        @Override
        public void onMediaPlayProgress(long totalDuration, long curPosition) {
            super.onMediaPlayProgress(totalDuration, curPosition);
            onPlayProgress(curPosition);
        }
    };
    private final VisibilityChangeListener visibilityListener = new VisibilityChangeListener() {
        @Override
        public final void onVisible() {
            pageVisible = true;
        }

        @Override
        public final void onInvisible() {
            pageVisible = false;
        }
    };

    /**
     * Records the guide as shown, fades the view out, gives touch back to the pager, then release
     * removes every listener.
     */
    private void hideGuide() {
        if (guideHiding) {
            return;
        }

        guideHiding = true;
        DeviceUtils.setSlideUpGuideShown(getContext());
        hideAnimator = ViewAnimationHelper.createVisibilityAnimator(guideView, false);
        hideAnimator.start();
        if (pager != null) {
            pager.setTouchEnabled(true, 2);
        }
        release();

    }

    /**
     * Clears the show and hide flags and detaches the progress and visibility listeners. release
     * also removes the page-change listener.
     */
    private void unregisterListeners() {
        guideShown = false;
        guideHiding = false;
        if (playerController != null) {
            playerController.removeVideoPlayStateListener(mVideoPlayStateListener);
        }
        if (visibilityTracker != null) {
            visibilityTracker.unregisterListener(visibilityListener);
            pageVisible = false;
        }
    }

    /**
     * Covers all three listeners, so it is used when the guide is finished or the presenter goes
     * away.
     */
    private void release() {
        unregisterListeners();
        detailContext.pageChangeListeners.remove(pageChangeListener);
    }

    /**
     * Checks run in this order: guide no longer due (releases everything), a guide already shown
     * on this page context, item not visible, position below the threshold, guide already up. For
     * example, with a threshold of 3000, a visible item and no earlier guide, a tick at 3100 shows
     * the guide.
     */
    private void onPlayProgress(long progress) {
        if (!DeviceUtils.shouldShowSlideUpGuide(getContext())) {
            release();
            return;
        }
        if (detailContext.hasShownGuide) {
            return;
        }
        if (!pageVisible) {
            return;
        }
        if (progress < DetailHelper.getSlideGuideShowPosition()) {
            return;
        }
        if (guideShown) {
            return;
        }

        guideShown = true;
        // Setting this on the shared page context makes the slide-left presenter, which checks the
        // same flag, skip its guide for this page.
        detailContext.hasShownGuide = true;
        // Inflation happens only once, while the stub still has a parent. Later showings reuse the
        // inflated views.
        if (guideViewStub.getParent() != null) {
            guideView = guideViewStub.inflate();
            guideAnimView = (LottieAnimationView) findViewById(R.id.ksad_guider_up_anim);
            guideAnimView.setAnimation(R.raw.ksad_detail_guider_slide_up_new);
            guideAnimView.setRepeatMode(ValueAnimator.RESTART);
            guideAnimView.setRepeatCount(ValueAnimator.INFINITE);
        }
        guideAnimView.RD();
        showAnimator = ViewAnimationHelper.createVisibilityAnimator(guideView, true);
        showAnimator.start();
        // Pager touch stays off until a touch on the guide calls hideGuide.
        pager.setTouchEnabled(false, 2);
        guideView.setClickable(true);
        guideView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideGuide();
                return false;
            }
        });
        CtAnalyticsManager.getInstance().reportSlideUpGuideShow(detailContext.mAdTemplate);
    }

    /**
     * Either animator may still be null if the guide never appeared or was never hidden.
     */
    private void cancelAnimators() {
        if (showAnimator != null) {
            showAnimator.cancel();
        }
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        if (!DeviceUtils.shouldShowSlideUpGuide(getContext())) {
            return;
        }
        final DetailPageContext pageContext = detailContext;

        final CtHomeConfig homeConfig = pageContext.homeConfig;
        // Unlike the slide-left presenter, a missing home config ends binding before the pager and
        // player are read.
        if (homeConfig == null) {
            return;
        }
        pager = pageContext.viewPager;

        visibilityTracker = homeConfig.visibilityTracker;

        playerController = pageContext.videoPlayerController;

        // If any of the three is missing, nothing is registered and no guide can appear for this
        // binding.
        if (playerController == null
                || pager == null
                || visibilityTracker == null) {
            return;
        }

        playerController.addVideoPlayStateListener(mVideoPlayStateListener);
        visibilityTracker.registerListener(visibilityListener);
        detailContext.pageChangeListeners.add(pageChangeListener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Found once at creation. onPlayProgress inflates it lazily.
        guideViewStub = (ViewStub) findViewById(R.id.ksad_slide_up_guide_view_stub);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
        cancelAnimators();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        release();
        cancelAnimators();
    }
}
