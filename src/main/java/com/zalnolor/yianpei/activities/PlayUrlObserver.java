/*
 * Handles the play-URL response for a tapped history video. A successful response carrying a
 * non-blank string starts MonitorHistoryVideoActivity with that string under the "url" key. Every
 * other outcome passes a failure message, or the exception message, to o.k.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;

import com.zalnolor.yianpei.activities.clw.MonitorHistoryVideoActivity;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.hjq.toast.o;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

class PlayUrlObserver extends DisposableSingleObserver<ResponseBean> {

    /**
     * Used only as the context for starting the player activity.
     */
    final HistoryVideoListActivity activity;

    PlayUrlObserver(HistoryVideoListActivity historyVideoListActivity) {
        activity=historyVideoListActivity;
    }

    @Override
    public void onSuccess(@NonNull ResponseBean responseBean) {

        if (ResponseBean.isSuccess(responseBean) && responseBean.getData()!=null) {

                String playUrl = (String) responseBean.getData();

                // isBlank treats empty and whitespace-only strings alike, so " " takes the failure
                // branch.
                if(!playUrl.isBlank()) {

                    Bundle bundle = new Bundle();
                    bundle.putString("url", (String) responseBean.getData());
                    ActivityUtils.startActivity(activity, MonitorHistoryVideoActivity.class, bundle);
                }else {
                    o.k("获取播放地址失败");
                }
        }else {
            o.k("获取播放地址失败");
        }

    }

    @Override
    public void onError(@NonNull Throwable e) {
        o.k(e.getMessage());
    }
}
