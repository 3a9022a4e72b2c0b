// Stand-in for the Baidu Face liveness SDK (not served): base64 decoding, by android.util.Base64
// (the flags are android.util.Base64's).
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
