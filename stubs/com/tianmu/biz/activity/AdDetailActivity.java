// Stand-in for the Tianmu ad SDK (not served): its ad detail screen, an empty Activity.
package com.tianmu.biz.activity;

import android.app.Activity;

public class AdDetailActivity extends Activity {
}
