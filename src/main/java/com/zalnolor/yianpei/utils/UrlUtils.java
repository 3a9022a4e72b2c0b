/*
 * Copies text into a SpannableStringBuilder and marks every web address found by Patterns.WEB_URL
 * as a clickable URLSpan.
 */
package com.zalnolor.yianpei.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * 评论内容中的网址转为可点击链接
 */
public class UrlUtils {

    public static SpannableStringBuilder formatUrlString(String contentStr) {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        // Null or empty input returns an empty builder, never null.
        if (TextUtils.isEmpty(contentStr)) {
            return sp;
        }
        sp.append(contentStr);
        Matcher matcher = Patterns.WEB_URL.matcher(contentStr);
        // Match offsets apply directly to the builder because it holds exactly contentStr, with
        // nothing before it.
        while (matcher.find()) {
            sp.setSpan(new URLSpan(matcher.group()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }
}
