/*
 * Orientation callbacks for a web view; the landscape callback also receives the view involved.
 */
package com.zalnolor.yianpei.interfaces;

import android.view.View;

public interface WebViewScreenListener {
    void screenLandScape(View view);
    void screenPortrait();
}
