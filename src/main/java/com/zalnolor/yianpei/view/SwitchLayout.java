/*
 * Horizontal pager container: each child is measured to the full width and laid out side by side,
 * and the view scrolls between them. A horizontal drag beyond the touch slop is intercepted and
 * followed with scrollBy. On release, the view snaps to a page chosen by fling velocity or nearest
 * position, animated by the Scroller through computeScroll. mCurScreen is the page index shared by
 * measuring, touch handling and snapToScreen. The listener hears every snap, plus one extra call
 * with the child count when the user flings left on the last page.
 */
package com.zalnolor.yianpei.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.zalnolor.yianpei.interfaces.OnViewChangeListener;

/**
 * 引导页的横向翻页容器：子View一屏一页，左右滑动后自动对齐到整页
 */
public class SwitchLayout extends ViewGroup {

    //快速滑动的速度阈值（像素/秒）
    private static final int SNAP_VELOCITY = 600;

    private final Scroller mScroller;
    private final int mTouchSlop;
    /**
     * Created on the first touch event and recycled on up or cancel.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Current page index; onMeasure scrolls to it so the page stays aligned after a size change.
     */
    private int mCurScreen = 0;
    private float mLastMotionX;
    private boolean mIsBeingDragged;
    private OnViewChangeListener mOnViewChangeListener;

    public SwitchLayout(Context context) {
        this(context, null);
    }

    public SwitchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Children get exactly the container's width, so each one fills one page.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, heightMeasureSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(maxHeight, heightMeasureSpec));
        // Re-aligns the scroll to the current page whenever the width is measured: page 2 at width
        // 1080 scrolls to 2160.
        scrollTo(mCurScreen * width, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                // Children are placed one after another from x 0, and GONE children take no slot.
                child.layout(childLeft, 0, childLeft + childWidth, child.getMeasuredHeight());
                childLeft += childWidth;
            }
        }
    }

    @Override
    public void computeScroll() {
        // Returns true while the snap animation runs; each frame scrolls and schedules the next,
        // until the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = ev.getX();
                // A down that arrives during an unfinished snap is taken at once, so the user can
                // catch the moving page.
                mIsBeingDragged = !mScroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                // Claims the gesture only after horizontal travel beyond the slop, which leaves
                // taps and small moves to the children.
                if (Math.abs(ev.getX() - mLastMotionX) > mTouchSlop) {
                    mIsBeingDragged = true;
                    mLastMotionX = ev.getX();
                }
                break;
            default:
                // Up, cancel and any other action end the drag.
                mIsBeingDragged = false;
                break;
        }
        return mIsBeingDragged;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // Every event, including those that arrive after interception, feeds the tracker for the
        // release velocity.
        mVelocityTracker.addMovement(event);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished()) {
                    // Stops a running snap so the finger takes over from the current position.
                    mScroller.abortAnimation();
                }
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive delta, which scrolls toward the next page.
                int deltaX = (int) (mLastMotionX - x);
                mLastMotionX = x;
                scrollBy(deltaX, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, the same units as SNAP_VELOCITY.
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) mVelocityTracker.getXVelocity();
                // A positive velocity means a fling to the right.
                if (velocityX > SNAP_VELOCITY && mCurScreen > 0) {
                    // 向右快速滑动，上一页
                    snapToScreen(mCurScreen - 1);
                } else if (velocityX < -SNAP_VELOCITY && mCurScreen < getChildCount() - 1) {
                    // 向左快速滑动，下一页
                    snapToScreen(mCurScreen + 1);
                } else if (velocityX < -SNAP_VELOCITY && mCurScreen == getChildCount() - 1) {
                    // 最后一页继续向左滑，通知调用方越过了最后一页
                    snapToScreen(mCurScreen);
                    // The listener first receives the current page from snapToScreen, then the
                    // child count, which is an index past the last page.
                    if (mOnViewChangeListener != null) {
                        mOnViewChangeListener.onViewChange(getChildCount());
                    }
                } else {
                    // Slow releases snap to the nearest page.
                    snapToDestination();
                }
                // The tracker is recycled on every release, so the next touch obtains a new one.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    //对齐到离当前位置最近的一页
    private void snapToDestination() {
        int screenWidth = getWidth();
        // A zero width would divide by zero, so no snap happens before layout.
        if (screenWidth == 0) {
            return;
        }
        // Adding half a width rounds to the nearest page: at width 1080, scrollX 1700 gives (1700
        // + 540) / 1080 = 2.
        snapToScreen((getScrollX() + screenWidth / 2) / screenWidth);
    }

    /**
     * 滚动到指定页
     */
    public void snapToScreen(int whichScreen) {
        // Clamps to the valid pages; with no children the result is 0.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        int delta = whichScreen * getWidth() - getScrollX();
        if (delta != 0) {
            // The duration is 2 ms per pixel, so a full 1080 px page takes 2160 ms.
            mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
        }
        // The page index changes at once, before the animation ends, and the listener is called
        // even when no scroll was needed.
        mCurScreen = whichScreen;
        invalidate();
        if (mOnViewChangeListener != null) {
            mOnViewChangeListener.onViewChange(mCurScreen);
        }
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }
}
