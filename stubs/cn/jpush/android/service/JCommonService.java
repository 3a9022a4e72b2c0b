// Stand-in for the JPush SDK (not served): the service the app extends for the SDK; there is nothing
// to bind to without the SDK.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
