// Stand-in for the Toaster library (not served): the look of every toast o shows. createView gives
// the toast's view; the text goes into the view itself when it is a TextView, else into its child
// with id android.R.id.message.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle {

    View createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
