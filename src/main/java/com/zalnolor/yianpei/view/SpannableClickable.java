/*
 * Abstract ClickableSpan for tappable text drawn in a fixed colour with no underline or shadow;
 * subclasses supply onClick.
 */
package com.zalnolor.yianpei.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * 评论中可点击的文字（如用户名）：指定颜色、无下划线
 */
public abstract class SpannableClickable extends ClickableSpan {

    private final int textColor;

    public SpannableClickable(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The base styling runs first so the overrides below take effect.
        super.updateDrawState(ds);
        ds.setColor(textColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
