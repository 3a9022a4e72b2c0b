// Stand-in for the ADSuyi ad SDK (not served): init succeeds at once; the ads it serves show no ad.
package cn.admobiletop.adsuyi;

import android.content.Context;

import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;
import cn.admobiletop.adsuyi.listener.ADSuyiInitListener;

public class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
    }

    public void init(Context context, ADSuyiInitConfig config, ADSuyiInitListener listener) {
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
