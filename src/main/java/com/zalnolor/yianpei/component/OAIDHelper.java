/*
 * Sets the device identifiers in DeviceIdentifiers, writing an empty string for both the OAID and
 * the VAID.
 */
package com.zalnolor.yianpei.component;

import android.content.Context;

import global.DeviceIdentifiers;

/**
 * 获取设备OAID/VAID。
 * 工程中没有移动安全联盟（MSA）的OAID SDK，取不到标识，DeviceIdentifiers中保持为空。
 */
public class OAIDHelper {

    public void init(Context context) {
        // Both values are written every time init runs, which overwrites anything stored there
        // before.
        DeviceIdentifiers.getInstance().setOaid("");
        DeviceIdentifiers.getInstance().setVaid("");
    }
}
