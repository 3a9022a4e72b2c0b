/*
 * Pairs a title with an optional icon for an action list item. The four constructors differ only
 * in where the title and the drawable come from.
 */
package com.zalnolor.yianpei.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MoreActionItemBean{
    public Drawable mDrawable;
    public CharSequence mTitle;

    public MoreActionItemBean(Drawable mDrawable, CharSequence mTitle) {
        this.mDrawable = mDrawable;
        this.mTitle = mTitle;
    }

    public void setItemTv(CharSequence mTitle) {
        this.mTitle = mTitle;
    }

    /**
     * A title-only item leaves mDrawable null, so anything that draws it must handle a missing
     * icon.
     */
    public MoreActionItemBean(CharSequence titleSequence) {
        mDrawable = null;
        mTitle = titleSequence;
    }

    /**
     * Both the title and the drawable are resolved from resource ids through the Context's
     * Resources when the object is built.
     */
    public MoreActionItemBean(Context context, int titleId, int drawableId) {
        mTitle = context.getResources().getText(titleId);
        mDrawable = context.getResources().getDrawable(drawableId);
    }

    public MoreActionItemBean(Context context, CharSequence titleSequence,
                              int drawableId) {
        mTitle = titleSequence;
        mDrawable = context.getResources().getDrawable(drawableId);
    }
}
