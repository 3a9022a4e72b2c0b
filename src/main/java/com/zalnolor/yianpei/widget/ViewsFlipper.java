/*
 * A ViewFlipper that cycles through item views built from a RecyclerView.Adapter, every
 * FLIP_INTERVAL milliseconds. setAdapter creates and binds one view per item up front.
 * setOrientation picks slide animations along one axis, and the constructor defaults to vertical.
 */
package com.zalnolor.yianpei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 轮播消息的翻页控件：用RecyclerView.Adapter提供每一条的View，定时翻到下一条
 */
public class ViewsFlipper extends ViewFlipper {

    /**
     * Milliseconds between flips. ANIM_DURATION is the slide length in milliseconds.
     */
    private static final int FLIP_INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 用适配器的数据重新生成所有条目
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Flipping is stopped here and this method does not restart it; startFlipping resumes it.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every position gets its own holder and nothing is recycled, so all items stay alive
            // as child views.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    /**
     * 翻页方向：LinearLayout.VERTICAL为从下往上，HORIZONTAL为从右往左
     */
    public void setOrientation(int orientation) {
        boolean vertical = orientation == LinearLayout.VERTICAL;
        // The incoming view slides from one full size below (or to the right) into place. The
        // outgoing view slides from its place to one full size above (or to the left).
        setInAnimation(createAnimation(vertical, 1f, 0f));
        setOutAnimation(createAnimation(vertical, 0f, -1f));
    }

    private Animation createAnimation(boolean vertical, float from, float to) {
        Animation animation = vertical
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }
}
