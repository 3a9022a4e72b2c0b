/*
 * One shared instance whose clear removes every WebView cookie, flushes the cookie store to disk,
 * then deletes all Web Storage data.
 */
package session;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

/**
 * 登录会话管理：H5页面的登录状态保存在WebView的Cookie和本地存储中，退出登录时清除
 */
public class SessionManager {

    public static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public void clear() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }
}
