/*
 * Callback telling a host which position the shown view is now at.
 */
package com.zalnolor.yianpei.interfaces;

public interface OnViewChangeListener {
    void onViewChange(int position);
}
