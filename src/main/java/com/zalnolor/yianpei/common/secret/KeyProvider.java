/*
 * Returns an empty string for every key, whatever key is passed.
 */
package com.zalnolor.yianpei.common.secret;

/**
 * 第三方SDK密钥提供者。
 * 本工程不保存也不解码任何密钥：每个KEY都返回空字符串。
 */
public class KeyProvider {

    public static String getSecretByKey(String key) {
        return "";
    }
}
