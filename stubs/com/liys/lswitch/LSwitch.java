// Stand-in for LSwitch (not served): the app only places it in layouts, so it is the platform Switch.
package com.liys.lswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class LSwitch extends Switch {

    public LSwitch(Context context) {
        super(context);
    }

    public LSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
