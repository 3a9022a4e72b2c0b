/*
 * Shows a swipe-left guide over the detail video once playback reaches DetailHelper's show
 * position while the item is visible. onBind registers three listeners (video progress, item
 * visibility and page change) only when DeviceUtils says the guide is still due and the player,
 * pager and visibility tracker all exist. onPlayProgress runs its checks, inflates the stub on
 * first use, starts the Lottie view, fades the guide in and disables pager touch. Touching the
 * guide records it as shown, fades it out, re-enables touch and removes the listeners. A page move
 * can stop the wait early when DetailHelper allows it, and unbind or destroy release listeners and
 * cancel animators.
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

public final class SlideLeftGuidePresenter extends DetailPresenter {
    private View guideView;
    private LottieAnimationView guideAnimView;
    private ViewStub guideViewStub;
    private SlidePlayViewPager pager;
    private ItemVisibilityTracker visibilityTracker;
    private VideoPlayerController playerController;
    private ValueAnimator showAnimator;
    private ValueAnimator hideAnimator;

    /**
     * Kept up to date by visibilityListener. Progress ticks do nothing while it is false.
     */
    private boolean pageVisible = false;
    /**
     * Stops later progress ticks from showing the guide again. It is reset by unregisterListeners.
     */
    private boolean guideShown = false;
    /**
     * Set at the start of hideGuide and cleared by unregisterListeners, which hideGuide reaches
     * through release at its end.
     */
    private boolean guideHiding = false;
    /**
     * Set when a page move stops the guide and never cleared in this class, so the listener
     * ignores every later page change.
     */
    private boolean guideDismissed = false;

    private final PageChangeListener pageChangeListener = new PageChangeAdapter() {
        @Override
        public void onPageChanged() {
            if (guideDismissed) {
                return;
            }
            final int preItem = pager.getPreItem();
            // Acts only when the current item differs from the previous one, meaning the page
            // actually moved.
            if (pager.getCurrentItem() != preItem) {
                // When DetailHelper says to stop, only the progress and visibility listeners are
                // removed. This listener stays registered and returns early from then on through
                // guideDismissed.
                if (DetailHelper.shouldStopSlideLeftGuide()) {
                    unregisterListeners();
                    guideDismissed = true;
                }
            }
        }
    };
    /**
     * Forwards each tick's current position to onPlayProgress and ignores the total duration.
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
     * Records the guide as shown through DeviceUtils, fades the view out and gives touch back to
     * the pager. release then removes every listener, so this binding cannot show the guide again.
     */
    private void hideGuide() {
        if (guideHiding) {
            return;
        }

        guideHiding = true;
        DeviceUtils.setSlideLeftGuideShown(getContext());
        hideAnimator = ViewAnimationHelper.createVisibilityAnimator(guideView, false);
        hideAnimator.start();
        if (pager != null) {
            pager.setTouchEnabled(true, 2);
        }
        release();
    }

    /**
     * Resets the show and hide flags and detaches the progress and visibility listeners. The
     * page-change listener is left in place, which is why release removes it separately.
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

    private void release() {
        unregisterListeners();
        detailContext.pageChangeListeners.remove(pageChangeListener);
    }

    /**
     * Checks run in this order: guide no longer due (releases everything), a guide already shown
     * on this page context, item not visible, position below the threshold, guide already up. For
     * example, with a threshold of 3000 and the item visible, a tick at 2500 returns and a tick at
     * 3100 shows the guide.
     */
    private void onPlayProgress(long progress) {
        if (!DeviceUtils.shouldShowSlideLeftGuide(getContext())) {
            release();
            return;
        }
        // This presenter only reads the flag and never sets it. SlideUpGuidePresenter sets it when
        // its guide appears.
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
        // The stub has a parent only before its first inflate. Afterwards the inflated views are
        // reused and only the animation and fade are started again.
        if (guideViewStub.getParent() != null) {
            guideView = guideViewStub.inflate();
            guideAnimView = (LottieAnimationView) findViewById(R.id.ksad_guider_left_anim);
            guideAnimView.setAnimation(R.raw.ksad_detail_guider_slide_left);
            guideAnimView.setRepeatMode(ValueAnimator.RESTART);
            guideAnimView.setRepeatCount(ValueAnimator.INFINITE);
        }
        guideAnimView.RD();
        showAnimator = ViewAnimationHelper.createVisibilityAnimator(guideView, true);
        showAnimator.start();
        // Pager touch stays disabled until hideGuide turns it back on.
        pager.setTouchEnabled(false, 2);
        guideView.setClickable(true);
        // Any touch event on the guide, not only a tap, calls hideGuide.
        guideView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideGuide();
                return false;
            }
        });
        CtAnalyticsManager.getInstance().reportSlideLeftGuideShow(detailContext.mAdTemplate);
    }

    /**
     * Stops any fade still running when the presenter unbinds or is destroyed. Either animator may
     * be null if the guide never showed or never hid.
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
        // If the guide is no longer due, nothing is registered and pager and the other fields keep
        // their earlier values.
        if (!DeviceUtils.shouldShowSlideLeftGuide(getContext())) {
            return;
        }
        // 直接从 pageContext 中获取一些数据（比如 viewPager、ItemVisibilityTracker）
        final DetailPageContext pageContext = detailContext;
        pager = pageContext.viewPager;

        final CtHomeConfig homeConfig = pageContext.homeConfig;

        if (homeConfig != null) {
            visibilityTracker = homeConfig.visibilityTracker;
        }
        playerController = pageContext.videoPlayerController;

        // The listeners need all three objects. If any is missing, binding ends with nothing
        // registered, and the later release calls only remove listeners that are absent.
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
        // Looked up once here. onPlayProgress inflates it only when the guide first shows.
        guideViewStub = (ViewStub) findViewById(R.id.ksad_slide_left_guide_view_stub);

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
