/*
 * Adds a like button to the detail toolbar and toggles the like state of the bound photo on tap. A
 * static registry of liked photo ids is shared by all items for the life of the process, so a
 * photo liked in one item shows as liked when it is bound again. onBind derives the count and
 * state from the template and the registry. onClick and doLike then update the view, the count,
 * the registry and analytics together so they stay in step.
 */
package com.kwad.components.ct.detail.photo.toolbar;

import android.view.View;

import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.kwad.components.ct.report.CtAnalyticsManager;
import com.kwad.components.ct.response.helper.TemplateHelper;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.components.ComponentsHolder;

import java.util.HashSet;
import java.util.Set;

import aspect.ClickEvent;

public final class LikeToolbarItem extends ToolbarItem {
    private ClickMethodProxy $$clickProxy;
    private long photoId;
    private LikeButtonView mLikeView;
    private long likeCount = 0;

    /** Ids of the photos the user has liked. */
    public static final class LikeRegistry {
        /**
         * Holds boxed ids in a plain HashSet; adding the same id twice keeps one entry.
         */
        private static Set<Long> likedPhotoIds = new HashSet<>();

        public static void addLiked(long photoId) {
            likedPhotoIds.add(Long.valueOf(photoId));
        }

        public static boolean isLiked(long photoId) {
            return likedPhotoIds.contains(Long.valueOf(photoId));
        }

        public static void removeLiked(long photoId) {
            likedPhotoIds.remove(Long.valueOf(photoId));
        }
    }

    /**
     * Negative counts from the template become 0, then one is added if the registry has this
     * photo: 5 and liked gives 6, -3 and not liked gives 0.
     */
    private long computeLikeCount() {
        long count = TemplateHelper.getLikeCount(this.detailContext.mAdTemplate);
        if (count < 0) {
            count = 0;
        }
        return LikeRegistry.isLiked(this.photoId) ? count + 1 : count;
    }

    private LikeButtonView createLikeView() {
        return new LikeButtonView(getContext());
    }

    @Override
    public final View createContentView() {
        return createLikeView();
    }

    /**
     * Only ever likes: an already liked photo keeps its state and count and is just reported with
     * different arguments.
     */
    public final void doLike() {
        if (!this.mLikeView.isLiked()) {
            this.mLikeView.setLikeState(2);
            this.likeCount++;
            this.mLikeView.setLikeCount(this.likeCount);
            LikeRegistry.addLiked(this.photoId);
            CtAnalyticsManager.getInstance().reportLike(this.detailContext.mAdTemplate, 1, 1);
            return;
        }
        CtAnalyticsManager.getInstance().reportLike(this.detailContext.mAdTemplate, 2, 1);
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.detailContext.likeShown = true;
        this.photoId = com.kwad.sdk.core.response.helper.AdTemplateHelper.getPhotoId(this.detailContext.mAdTemplate);
        this.likeCount = computeLikeCount();
        this.mLikeView.bindState(LikeRegistry.isLiked(this.photoId) ? 2 : 1, this.likeCount);
        this.mLikeView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if ($$clickProxy == null) {
            $$clickProxy = new ClickMethodProxy();
        }
        boolean isLike = true;
        ClickEvent joinPoint = ClickEvent.create("com/kwad/components/ct/detail/photo/e/h", "onClick", new Object[]{view});
        if ($$clickProxy.onClickProxy(joinPoint)) {
            return;
        }
        com.kwad.components.ec.api.EcComponents ecComponents = ComponentsHolder.get(com.kwad.components.ec.api.EcComponents.class);
        // Unliking cannot take the count below 0, because a liked state always came with one added
        // to the count, either in computeLikeCount or by an earlier like.
        if (this.mLikeView.isLiked()) {
            this.mLikeView.setLikeState(1);
            this.likeCount--;
            this.mLikeView.setLikeCount(this.likeCount);
            LikeRegistry.removeLiked(this.photoId);
            CtAnalyticsManager.getInstance().reportUnlike(this.detailContext.mAdTemplate);
            isLike = false;
        } else {
            this.mLikeView.setLikeState(2);
            this.likeCount++;
            this.mLikeView.setLikeCount(this.likeCount);
            LikeRegistry.addLiked(this.photoId);
            CtAnalyticsManager.getInstance().reportLike(this.detailContext.mAdTemplate, 1, 2);
        }
        // The host callback gets the new state: true after a like, false after an unlike.
        KsContentPage.KsVideoBtnClickListener ksVideoBtnClickListener = this.detailContext.pageParams.videoBtnClickListener;
        if (ksVideoBtnClickListener != null) {
            ksVideoBtnClickListener.onClickLikeBtn(TemplateHelper.toContentItem(this.detailContext.mAdTemplate), isLike);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mLikeView = (LikeButtonView) getOrCreateContentView();
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.mLikeView.setOnClickListener(null);
        // Cancelling makes the view fall back to its static icon and hide the animation.
        this.mLikeView.cancelAnimation();
    }
}
