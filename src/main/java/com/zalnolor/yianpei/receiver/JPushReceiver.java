/*
 * Receives push events from the JPush SDK. Custom messages and arriving notifications are only
 * logged, and only when SystemBiz.isShowPushLog is set, while an opened notification shows a
 * toast. Tag-operation results are checked against the equipment number saved in the "userinfo"
 * preferences. When that number is present and the result carries error code 6002, the tags are
 * set again to just that number, and the outcome of that call comes back to onTagOperatorResult.
 */
package com.zalnolor.yianpei.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zalnolor.baseproject.biz.SystemBiz;
import com.zalnolor.baseproject.util.SpUtil;
import com.zalnolor.baseproject.util.ToastUtil;

import java.util.HashSet;
import java.util.Set;

public class JPushReceiver extends JPushMessageReceiver
{
    @Override
    public void onMessage(Context context, CustomMessage customMessage)
    {
        super.onMessage(context, customMessage);

        String data = customMessage.extra;

        if (SystemBiz.isShowPushLog)
            Log.e("收到推送自定义消息", customMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage)
    {
        super.onNotifyMessageArrived(context, notificationMessage);

        if (SystemBiz.isShowPushLog)
            Log.e("收到推送通知消息", "标题：" + notificationMessage.notificationTitle + "---内容：" + notificationMessage.notificationContent + "---传参：" + notificationMessage.notificationExtras);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage)
    {
        if (SystemBiz.isShowPushLog)
            Log.e("推送点击", "点击了");

        ToastUtil.showToast(context, "跳转推送指定的页面");

    }

    @Override
    public void onRegister(Context context, String s)
    {
        super.onRegister(context, s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage)
    {
        super.onTagOperatorResult(context, jPushMessage);

        //设置推送标签的结果
        String result = jPushMessage.getTags().toString();

        SpUtil spUtil = SpUtil.getSpUtil(context, "userinfo", 0);
        // The empty default means an equipment number that was never stored fails the check below,
        // so the tag result is then ignored and not even logged.
        String equipmentNo = spUtil.getSPValue("equipmentNo", "");
        if (!equipmentNo.equals(""))
        {
            if (jPushMessage.getErrorCode() == 6002)
            {
                //设置设备号为标签
                Set<String> sets = new HashSet<>();
                sets.add(equipmentNo);
                // Sequence 1 tags this request, and the set holds only the equipment number.
                // Because the result of this call returns to this same method, another 6002 result
                // would issue the same call again.
                JPushInterface.setTags(context, 1, sets);
            }

            // Logging sits inside the equipment-number check, so results are only printed once a
            // number is stored.
            if (SystemBiz.isShowPushLog)
                Log.e("设置推送标签结果", "标签是----" + result + "   错误码：" + jPushMessage.getErrorCode());
        }
    }


}
