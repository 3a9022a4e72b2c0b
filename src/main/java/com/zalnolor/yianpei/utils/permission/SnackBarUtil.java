/*
 * Shows permission hints as top-aligned custom snackbars and keeps a queue of them per activity in
 * a static map keyed by weak references. showSnackHint builds a snackbar from a custom layout and
 * queues it, showing it only when it is first in line. Each non-manual dismissal then removes the
 * head and shows the next one. dismissSnackbars hides and forgets everything queued for an
 * activity and purges entries whose activity has been collected. It is called from permission
 * callbacks and from the activity's onDestroy. SwipeDismissListener lets a horizontal fling
 * dismiss a snackbar.
 */
package com.zalnolor.yianpei.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class SnackBarUtil {
    /**
     * WeakReference does not override equals, so keys compare by reference identity; lookups
     * therefore go through queueFor, which compares the referenced activities.
     */
    private static final HashMap<WeakReference<Activity>, Queue<Snackbar>> activityQueues = new HashMap<>();

    public static void dismissSnackbars(Activity activity) {
        // An explicit iterator is used so that entries can be removed during the loop without
        // ConcurrentModificationException.
        Iterator<Map.Entry<WeakReference<Activity>, Queue<Snackbar>>> iterator = activityQueues.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<WeakReference<Activity>, Queue<Snackbar>> entry = iterator.next();
            Activity entryActivity = entry.getKey().get();
            // A cleared reference also matches, so entries of collected activities are purged on
            // every call, whichever activity is passed.
            if(entryActivity== null || entryActivity == activity){
                Queue<Snackbar> queue = entry.getValue();
                if (queue != null) {
                    for (Snackbar snackbar : queue) {
                        if (snackbar != null && snackbar.isShown()) {
                            // dismiss() reports DISMISS_EVENT_MANUAL, which the queue callback
                            // ignores, so clearing here does not start the next snackbar.
                            snackbar.dismiss();
                        }
                    }
                    queue.clear();
                }
                // With the entry gone, the activity's next showSnackHint starts a fresh queue
                // under a new reference.
                iterator.remove();
            }
        }
    }

    /**
     * Returns the queue already held for the referenced activity, matched by identity, or
     * stores a new one under the given reference.
     */
    private static Queue<Snackbar> queueFor(WeakReference<Activity> reference) {
        Activity activity = reference.get();
        for (Map.Entry<WeakReference<Activity>, Queue<Snackbar>> entry : activityQueues.entrySet()) {
            // If the given reference is already cleared, activity is null and it matches the first
            // cleared key found.
            if (entry.getKey().get() == activity) {
                return entry.getValue();
            }
        }
        Queue<Snackbar> queue = new LinkedList<>();
        // The caller's reference object itself becomes the key.
        activityQueues.put(reference, queue);
        return queue;
    }

    public static void showSnackHint(FragmentActivity activity, String title, String content) {
        // Indefinite length keeps the hint up until it is dismissed; the placeholder text is
        // hidden below.
        Snackbar snackbar = Snackbar.make((ViewGroup) activity.findViewById(android.R.id.content), "Nothing", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout view = (Snackbar.SnackbarLayout) snackbar.getView();
        view.setBackgroundColor(Color.TRANSPARENT);//将原本背景色置为透明

        // Only a top padding of 10 pixels is added; the sides and bottom are zero.
        view.setPadding(0, 10, 0, 0);
        view.findViewById(R.id.snackbar_text).setVisibility(View.GONE);//隐藏原TextView
        view.findViewById(R.id.snackbar_action).setVisibility(View.GONE);
        //根据layout文件为自定义的SnackBar创建布局
        LayoutInflater inflater = LayoutInflater.from(activity);
        // inflate with a root attaches the layout to it and returns that root, so snackbarLayout
        // is the snackbar's own view, and its layout params are those inside the content frame.
        View snackbarLayout = inflater.inflate(com.zalnolor.yianpei.R.layout.layout_snack_bar_text, view);
        TextView snackbart1 = (TextView) snackbarLayout.findViewById(com.zalnolor.yianpei.R.id.tv_title);
        ViewTreeObserver vto = snackbart1.getViewTreeObserver();
        // The title is set on the first layout pass; the listener then removes itself so it runs
        // only once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                snackbart1.setText(title);
                snackbart1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        TextView snackbart2 = (TextView) snackbarLayout.findViewById(com.zalnolor.yianpei.R.id.tv_desc);
        vto = snackbart2.getViewTreeObserver();
        // The description is set the same way, once, on its own first layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                snackbart2.setText(content);
                snackbart2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // 修改 FrameLayout 的 LayoutParams
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        params.gravity = Gravity.TOP; // 设置Snackbar位于顶部
        snackbarLayout.setLayoutParams(params);

        // 设置触摸监听，支持滑动关闭
        snackbarLayout.setOnTouchListener(new SwipeDismissListener(activity, snackbar, snackbarLayout));

        WeakReference<Activity> activityReference = new WeakReference<>(activity);
        // Reuses this activity's existing queue if it has one, so hints from successive requests
        // wait in line.
        Queue<Snackbar> queue = queueFor(activityReference);

        queue.add(snackbar);
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Only dismissals other than DISMISS_EVENT_MANUAL advance the queue.
                if (event != DISMISS_EVENT_MANUAL) {
                    // Only the head is ever shown, so the head is the snackbar that was just
                    // dismissed.
                    queue.poll();
                    if (!queue.isEmpty()) {
                        Snackbar nextSnackbar = queue.peek();
                        if (nextSnackbar != null) {
                            nextSnackbar.show();
                        }
                    }
                }
            }
        });

        // A size of 1 after adding means nothing else is waiting. Example: two hints in a row give
        // size 2, so the second is shown only when the first is dismissed with a non-manual event.
        if (queue.size() == 1) { // 如果队列中只有一条消息，直接显示
            snackbar.show();
        }

        // A new observer is added on each call; each one clears the activity's queue when it is
        // destroyed and then unregisters itself.
        DefaultLifecycleObserver defaultLifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                dismissSnackbars(activity);
                owner.getLifecycle().removeObserver(this);
            }
        };
        activity.getLifecycle().addObserver(defaultLifecycleObserver);
    }

    /**
     * Feeds touches to a GestureDetector; a fling that is mostly horizontal and beyond 100 in both
     * distance and velocity dismisses the snackbar.
     */
    public static class SwipeDismissListener implements View.OnTouchListener {
        private final GestureDetector gestureDetector;
        private final Snackbar snackbar;
        private final View view;

        public SwipeDismissListener(Context context, Snackbar snackbar, View view) {
            this.snackbar = snackbar;
            this.view = view;
            gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        }

        private class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onDown(@NonNull MotionEvent e) {
                // Returning true from onDown is what lets the detector go on to report flings and
                // taps for the gesture.
                return true;
            }

            @Override
            public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                // Without the starting event there is no distance to measure, so the fling is not
                // handled.
                if (e1 == null) {
                    return false;
                }
                float deltaX = e2.getX() - e1.getX();
                float deltaY = e2.getY() - e1.getY();
                // Example: deltaX = -150, deltaY = 40, velocityX = -800 passes all three tests,
                // and the negative deltaX selects dismissOnSwipeLeft.
                if (Math.abs(deltaX) > Math.abs(deltaY)
                        && Math.abs(deltaX) > 100
                        && Math.abs(velocityX) > 100) {
                    if (deltaX > 0) {
                        dismissOnSwipeRight();
                    } else {
                        dismissOnSwipeLeft();
                    }
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // A single tap calls performClick again, in addition to the call made in onTouch
                // for every event.
                view.performClick();
                return super.onSingleTapUp(e);
            }

        }

        /**
         * Both directions dismiss the same way, which is a manual dismissal.
         */
        public void dismissOnSwipeLeft() {
            snackbar.dismiss();
        }

        public void dismissOnSwipeRight() {
            snackbar.dismiss();
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // performClick runs for every motion event before the detector sees it; the return
            // value is the detector's, which is true for each down event because onDown returns
            // true.
            view.performClick();
            return gestureDetector.onTouchEvent(motionEvent);
        }
    }

}
