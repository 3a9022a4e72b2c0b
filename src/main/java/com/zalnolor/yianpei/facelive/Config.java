/*
 * Static face-recognition license ID and license file name, non-final and so reassignable.
 */
package com.zalnolor.yianpei.facelive;

public class Config {
    // 人脸识别 licenseID
    public static String licenseID = "YOUR_LICENSE_ID";

    // 人脸识别 license文件名字
    public static String licenseFileName = "idl-license.face-android";
}
