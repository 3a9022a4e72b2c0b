/*
 * Stores the Context and AppInfoProvider exactly as passed, with no switch to the application
 * Context and no null check.
 */
package sdk;

import android.content.Context;

import app.core.AppInfoProvider;

/**
 * SDK服务实例，保存初始化时传入的Context和应用信息
 */
public class SdkService {

    private final Context context;
    private final AppInfoProvider appInfo;

    public SdkService(Context context, AppInfoProvider appInfo) {
        this.context = context;
        this.appInfo = appInfo;
    }
}
