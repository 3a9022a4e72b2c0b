// Stand-in for the ADSuyi ad SDK (not served): a banner that shows no ad; loadAd reports
// onAdFailed("no ad") later on the main thread and puts nothing in the container.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiBannerAdListener;

public class ADSuyiBannerAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ADSuyiBannerAdListener listener;

    public ADSuyiBannerAd(Activity activity, ViewGroup container) {
    }

    public void setAutoRefreshInterval(long seconds) {
    }

    public void setLocalExtraParams(ADSuyiExtraParams params) {
    }

    public void setListener(ADSuyiBannerAdListener listener) {
        this.listener = listener;
    }

    public void setSceneId(String sceneId) {
    }

    public void loadAd(String posId) {
        handler.post(() -> {
            if (listener != null) {
                listener.onAdFailed(new ADSuyiError(-1, "no ad"));
            }
        });
    }

    public void release() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
