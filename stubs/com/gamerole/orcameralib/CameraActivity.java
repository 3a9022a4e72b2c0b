// Stand-in for orcameralib (not served): its ID-card camera screen. There is no camera SDK here, so it
// takes no picture and returns RESULT_CANCELED at once.
package com.gamerole.orcameralib;

import android.app.Activity;
import android.os.Bundle;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
