/*
 * A ViewGroup that places its children from left to right and starts a new row when the next child
 * would pass the available width, with 8 dp between items and between rows. setAdapter and refresh
 * create one child per adapter item through the adapter's holders, then bind each holder by
 * position. onMeasure and onLayout apply the same wrapping rule, so the size measured matches the
 * positions laid out.
 */
package com.zalnolor.yianpei.component.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局：子View从左到右排列，一行放不下时换行
 */
public class FlowLayout extends ViewGroup {

    private final int spacing;
    private FlowAdapter<FlowAdapter.FlowViewHolder> adapter;
    private final List<FlowAdapter.FlowViewHolder> holders = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8 dp gap is converted to pixels once, so it gives the same physical gap at any
        // screen density.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(FlowAdapter<? extends FlowAdapter.FlowViewHolder> adapter) {
        // The unchecked cast lets the layout keep holders of any subtype in one list. This relies
        // on refresh only passing back holders that the same adapter created.
        this.adapter = (FlowAdapter<FlowAdapter.FlowViewHolder>) adapter;
        holders.clear();
        // Any views from an earlier adapter are removed first, so refresh rebuilds everything from
        // the new adapter.
        removeAllViews();
        refresh();
    }

    /**
     * 按适配器当前的数据重新绑定所有条目（条目数变化时重新创建）
     */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        // Views are rebuilt only when the item count changes; with the same count, the existing
        // holders are just bound again.
        if (holders.size() != count) {
            holders.clear();
            removeAllViews();
            for (int i = 0; i < count; i++) {
                // viewType is always 0, so every item is created with the same kind of view.
                FlowAdapter.FlowViewHolder holder = adapter.createView(this, 0);
                holders.add(holder);
                addView(holder.itemView);
            }
        }
        for (int i = 0; i < count; i++) {
            adapter.bindView(holders.get(i), i);
        }
        // Asks for a new measure and layout, because bound content can change the sizes of the
        // children.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The available row width excludes horizontal padding, because rows start at the left
        // padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A row wraps only when it already holds an item, so a child wider than the row still
            // gets a row of its own. For example, with a width of 300 px, an 8 px gap and three
            // children 100 px wide: 100, then 208, and 316 > 300, so the third child wraps.
            if (lineWidth > 0 && lineWidth + spacing + childWidth > maxWidth) {
                // 换行
                usedWidth = Math.max(usedWidth, lineWidth);
                // The finished row's height plus one gap is added to the total height, and the
                // wrapping child starts the next row.
                totalHeight += lineHeight + spacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                // The gap is added only between items, never before the first item of a row.
                lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // resolveSize fits the content size to the parent's spec, for example capping it at an
        // AT_MOST limit.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge is taken relative to this view, since child positions are in local
        // coordinates.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // Matches the measure rule: left already includes the gap after the previous child, so
            // a child wraps when its right edge would pass the padding edge.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            // Moves left past this child and one gap, ready for the next child.
            left += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
