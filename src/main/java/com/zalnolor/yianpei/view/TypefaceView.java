/*
 * A popup row of four equally wide text items, one per entry of SIZE_TITLES, that reports the
 * tapped item through RatingInterface.onRating. The constructor builds the whole view tree.
 * Tapping an item only fires the callback, so closing the popup is left to the caller.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnolor.yianpei.interfaces.RatingInterface;

/**
 * 字号选择弹窗：小、中、大、特大，选中后把档位（1~4）回调给调用方
 */
public class TypefaceView extends PopupWindow {

    private static final String[] SIZE_TITLES = {"小", "中", "大", "特大"};

    public TypefaceView(Context context, final RatingInterface ratingInterface) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < SIZE_TITLES.length; i++) {
            // The rating is the 1-based position, so the first title gives 1 and the fourth gives
            // 4. The final copy lets the lambda capture it.
            final int rating = i + 1;
            TextView item = new TextView(context);
            item.setText(SIZE_TITLES[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.parseColor("#333333"));
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> ratingInterface.onRating(rating));
            // Zero width with weight 1 makes the four items share the popup width equally.
            root.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
