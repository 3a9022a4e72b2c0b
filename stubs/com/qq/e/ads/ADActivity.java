// Stand-in for the GDT (Tencent YLH) ad SDK (not served): its ad screen, an empty Activity.
package com.qq.e.ads;

import android.app.Activity;

public class ADActivity extends Activity {
}
