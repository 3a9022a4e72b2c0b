/*
 * Stops a RecyclerView drag that starts mostly along the axis the list cannot scroll. It must be
 * registered both with addOnItemTouchListener and with addOnScrollListener. The touch side records
 * where the tracked pointer went down and its offset on each move. The scroll side reads that
 * offset at the moment the state turns from idle to dragging.
 */
package com.zalnolor.yianpei.view.recyclerview;

import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 同时作为触摸监听和滚动监听注册到RecyclerView上：
 * 手势开始拖动时，如果手指主要沿列表不能滚动的方向移动，就停止这次滚动，
 * 让外层（或内层）的另一方向滚动接手。
 */
public class SingleScrollDirectionEnforcer extends RecyclerView.OnScrollListener
        implements RecyclerView.OnItemTouchListener {

    /**
     * Mirrors the latest state from onScrollStateChanged. Offsets stop updating once it reads
     * DRAGGING, which keeps the values that started the drag.
     */
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;
    private int scrollPointerId = -1;
    private int initialTouchX;
    private int initialTouchY;
    private int dx;
    private int dy;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scrollPointerId = e.getPointerId(0);
                initialTouchX = Math.round(e.getX() + 0.5f);
                initialTouchY = Math.round(e.getY() + 0.5f);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                int actionIndex = e.getActionIndex();
                // A new finger takes over tracking and resets the start point, so offsets are
                // measured from where that finger went down.
                scrollPointerId = e.getPointerId(actionIndex);
                initialTouchX = Math.round(e.getX(actionIndex) + 0.5f);
                initialTouchY = Math.round(e.getY(actionIndex) + 0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                // Returns -1 when the tracked pointer is not in this event; dx and dy then keep
                // their last values.
                int index = e.findPointerIndex(scrollPointerId);
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = Math.round(e.getX(index) + 0.5f) - initialTouchX;
                    dy = Math.round(e.getY(index) + 0.5f) - initialTouchY;
                }
                break;
            default:
                break;
        }
        // Always false: the listener only watches and never claims the gesture.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        int oldState = scrollState;
        scrollState = newState;
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            boolean canScrollHorizontally = layoutManager.canScrollHorizontally();
            boolean canScrollVertically = layoutManager.canScrollVertically();
            // When both axes can scroll, or neither can, there is no wrong direction and the drag
            // is left alone. Example: a vertical list with dx 30 and dy 10 is stopped, while dx 10
            // and dy 30 goes on.
            if (canScrollHorizontally != canScrollVertically) {
                if ((canScrollHorizontally && Math.abs(dy) > Math.abs(dx))
                        || (canScrollVertically && Math.abs(dx) > Math.abs(dy))) {
                    recyclerView.stopScroll();
                }
            }
        }
    }
}
