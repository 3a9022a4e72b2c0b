// Stand-in for the Toaster library (not served), under the name the code calls (com.hjq.toast.o):
// b(Application) keeps the application, setStyle(IToastStyle) the look, k(CharSequence) shows a toast
// (long for a text over 20 characters) and m(CharSequence) a short one, through android.widget.Toast
// on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class o {

    private static Application application;
    private static IToastStyle style;
    private static Toast current;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private o() {
    }

    public static void b(Application app) {
        application = app;
    }

    public static void setStyle(IToastStyle toastStyle) {
        style = toastStyle;
    }

    public static void k(CharSequence text) {
        show(text, text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void m(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    private static void show(CharSequence text, int duration) {
        // Before b is called, this stub drops toasts silently. The library throws an
        // IllegalStateException when a toast is shown before it is initialized.
        if (application == null || TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            HANDLER.post(() -> show(text, duration));
            return;
        }
        if (current != null) {
            current.cancel();
        }
        Toast toast = Toast.makeText(application, text, duration);
        if (style != null) {
            View view = style.createView(application);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            if (message != null) {
                message.setText(text);
            }
            toast.setView(view);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        }
        current = toast;
        toast.show();
    }
}
