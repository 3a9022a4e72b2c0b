// Stand-in for Android-PickerView (not served): told the chosen position of each column on 确定.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
