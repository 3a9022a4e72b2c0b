/*
 * Opens the system chooser to share a page as plain text, with the title as subject.
 */
package com.zalnolor.yianpei.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 分享工具类：调起系统分享面板
 */
public class ShareUtils {

    /**
     * 分享网页链接
     *
     * @param url         网页地址
     * @param title       标题
     * @param description 描述
     */
    public static void shareWebPage(Context context, String url, String title, String description) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Description and URL are joined by one space; a null description becomes the text "null".
        intent.putExtra(Intent.EXTRA_TEXT, description + " " + url);
        Intent chooser = Intent.createChooser(intent, "分享到");
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
