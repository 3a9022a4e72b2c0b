/*
 * Shows a popup with two share targets side by side: WeChat friend chat and Moments. Tapping one
 * dismisses the popup and sends a webpage message with a fixed link and title through the shared
 * TApplication.api. That api must exist and must find WeChat installed; otherwise a toast is shown
 * instead.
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

import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.configs.TApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 分享弹窗：把应用下载页分享给微信好友或朋友圈
 */
public class SharePopView extends PopupWindow {

    private static final String SHARE_URL = "http://www.app.example/test.html";
    private static final String SHARE_TITLE = "蓝桥通安卓版";

    /**
     * Kept for building the item views and for showing the toast.
     */
    private final Context context;

    public SharePopView(Context context) {
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        // Each item carries its own WeChat scene constant, which decides where the message is
        // posted.
        root.addView(createItem("微信好友", SendMessageToWX.Req.WXSceneSession));
        root.addView(createItem("朋友圈", SendMessageToWX.Req.WXSceneTimeline));

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView createItem(String text, final int scene) {
        // Converts 12 dp of padding to pixels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor("#333333"));
        item.setPadding(padding, padding, padding, padding);
        // The popup is dismissed before sending, whether or not the share can go ahead.
        item.setOnClickListener(v -> {
            dismiss();
            share(scene);
        });
        return item;
    }

    private void share(int scene) {
        // 用户同意隐私政策前api还没有创建
        if (TApplication.api == null || !TApplication.api.isWXAppInstalled()) {
            // The null check runs first, so isWXAppInstalled is never called on a missing api;
            // both cases end here with the same toast.
            ToastUtil.showToast(context, "请先安装微信");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = SHARE_URL;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = SHARE_TITLE;
        // The description repeats the title.
        msg.description = SHARE_TITLE;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is built from the current time in milliseconds, so each request gets
        // its own id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // Only hands the request to the SDK; its outcome is not handled here.
        TApplication.api.sendReq(req);
    }
}
