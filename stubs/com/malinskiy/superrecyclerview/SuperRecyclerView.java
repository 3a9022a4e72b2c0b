// Stand-in for SuperRecyclerView (served only against the old support library): a FrameLayout holding
// a SwipeRefreshLayout around a RecyclerView, and a "load more" progress bar at the bottom (hidden).
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeToRefresh;
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgressView;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeToRefresh = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        swipeToRefresh.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeToRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgressView = new ProgressBar(context);
        moreProgressView.setVisibility(View.GONE);
        addView(moreProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Unlike the library, which keeps one external listener and calls it from its own internal
     * scroll listener, this stub first removes every scroll listener already added to the inner
     * RecyclerView, so only the last one given is heard.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(listener);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeToRefresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeToRefresh.setRefreshing(refreshing);
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeToRefresh;
    }

    public View getMoreProgressView() {
        return moreProgressView;
    }
}
