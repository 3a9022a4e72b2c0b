package com.zalnolor.yianpei.monitor;

// TEMPORARY (monitor helper, development only): stands in for SystemApplication until it is in the build.
public class TmpApp extends android.app.Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new global.AppContextHolder(this);
        com.zalnolor.yianpei.ApplicationVMProvider.Companion.init(this);
        com.zalnolor.yianpei.component.jetpack.lifecycle.AppLifecycleObserver.getInstance().init(this);
        com.hjq.toast.o.b(this);
        com.kongzue.dialogx.DialogX.init(this);
    }
}
