/*
 * Lets a ListView sit inside a scrolling parent by measuring it as tall as all of its rows. It
 * ignores the parent's height spec and passes its own AT_MOST limit instead, so the list does not
 * need to scroll by itself.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 功能描述：自定义listview，添加到scrollview里使用的listview
 */

public class Mylistview extends ListView {

    public Mylistview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Mylistview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mylistview(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure spec keeps its mode in the top two bits, so the size is shifted down to fit:
        // Integer.MAX_VALUE >> 2 is 536870911.
        int qq = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, qq);
    }
}
