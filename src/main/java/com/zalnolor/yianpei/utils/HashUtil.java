/*
 * Computes the MD5 digest of a string's UTF-8 bytes as lowercase hex.
 */
package com.zalnolor.yianpei.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名摘要
 */
public class HashUtil {

    /**
     * MD5摘要，返回32位小写十六进制
     */
    public static String digest(String text) {
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // b & 0xff turns the signed byte into 0–255, so -1 prints as "ff"; %02x pads to
                // two digits, so 16 bytes always give 32 characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path turns the checked exception into
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
