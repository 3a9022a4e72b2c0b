/*
 * Subclasses JCommonService without changes, providing an app-owned service class for JPush.
 */
package com.zalnolor.yianpei.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
