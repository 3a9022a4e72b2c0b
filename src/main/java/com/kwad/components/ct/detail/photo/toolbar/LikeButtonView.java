/*
 * Shows a like icon with a formatted count and, when the state is changed through setLikeState,
 * plays a Lottie animation that ends by swapping back to the static icon. bindState sets the icon
 * and count without animation, which suits binding to a new item. cancelAnimation lets the owner
 * stop a running animation when it is unbound.
 */
package com.kwad.components.ct.detail.photo.toolbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.lottie.LottieAnimationView;
import com.kwad.sdk.R;
import com.kwad.sdk.utils.NumberFormatUtils;

public final class LikeButtonView extends FrameLayout {
    private LottieAnimationView likeAnimationView;
    /**
     * 1 means not liked and 2 means liked; a new view starts at 1.
     */
    private int mLikeState;
    private ImageView likeImageView = null;
    private TextView likeCountText = null;

    public LikeButtonView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is ignored and null is passed to the parent.
     */
    private LikeButtonView(Context context, AttributeSet attributeSet) {
        super(context, null);
        this.mLikeState = 1;
        initView();
    }

    public final void cancelAnimation() {
        if (this.likeAnimationView.isAnimating()) {
            this.likeAnimationView.cancelAnimation();
        }
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.ksad_content_alliance_photo_like_button_2, this, true);
        this.likeImageView = (ImageView) findViewById(R.id.ksad_photo_like_button_image);
        this.likeCountText = (TextView) findViewById(R.id.ksad_photo_like_count_text);
        this.likeAnimationView = (LottieAnimationView) findViewById(R.id.ksad_photo_like_animation_view);
    }

    private void playLikeAnimation(final int likeState) {
        // Stops any running animation before the new one is loaded and started.
        this.likeAnimationView.cancelAnimation();
        final boolean liked = likeState == 2;
        // Liking plays the like animation at 1.2 times speed; any other state plays the unlike
        // animation at normal speed.
        this.likeAnimationView.setSpeed(liked ? 1.2f : 1.0f);
        this.likeAnimationView.ct(true);
        int animationRes = liked ? R.raw.ksad_detail_right_button_like_anim_2 : R.raw.ksad_detail_right_button_unlike_anim_2;
        this.likeAnimationView.setAnimation(animationRes);
        this.likeAnimationView.setVisibility(0);
        this.likeImageView.setVisibility(8);
        this.likeAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            // Whether cancelled or finished, the animation ends with the static icon for this
            // call's state visible and the animation view gone, which is what cancelAnimation
            // relies on.
            @Override
            public final void onAnimationCancel(Animator animator) {
                super.onAnimationCancel(animator);
                LikeButtonView.this.setImageView(likeState);
                LikeButtonView.this.likeImageView.setVisibility(0);
                LikeButtonView.this.likeAnimationView.setVisibility(8);
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                LikeButtonView.this.setImageView(likeState);
                LikeButtonView.this.likeImageView.setVisibility(0);
                LikeButtonView.this.likeAnimationView.setVisibility(8);
            }

            @Override
            public final void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                // Unliking shows the static icon at once; liking keeps it hidden during the animation.
                if (!liked) {
                    LikeButtonView.this.setImageView(likeState);
                    LikeButtonView.this.likeImageView.setVisibility(0);
                    return;
                }
                LikeButtonView.this.likeImageView.setVisibility(8);
            }
        });
        this.likeAnimationView.playAnimation();
    }

    private void setImageView(int likeState) {
        // Only state 1 maps to the normal icon; 2 or any other value shows the selected one.
        int imageRes = likeState == 1 ? R.drawable.ksad_photo_like_button_2_normal : R.drawable.ksad_photo_like_button_2_selected;
        this.likeImageView.setImageResource(imageRes);
    }

    private void setImageViewWithAnimator(int likeState) {
        setImageView(likeState);
        playLikeAnimation(likeState);
    }

    public final void bindState(int likeState, long count) {
        this.mLikeState = likeState;
        setImageView(likeState);
        setLikeCount(count);
    }

    public final boolean isLiked() {
        return this.mLikeState == 2;
    }

    public final int getLikeState() {
        return this.mLikeState;
    }

    public final void setLikeCount(long count) {
        // The count goes through the shared number formatter with a fixed suffix string.
        this.likeCountText.setText(NumberFormatUtils.formatCount(count, "\u8d5e"));
    }

    public final void setLikeState(int likeState) {
        this.mLikeState = likeState;
        setImageViewWithAnimator(likeState);
    }
}
