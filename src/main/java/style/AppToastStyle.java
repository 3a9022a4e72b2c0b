/*
 * Builds the toast view as a single TextView: white 14sp text with padding on a rounded, mostly
 * opaque black background. getGravity places it at the screen center.
 */
package style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * 应用的Toast样式：半透明黑色圆角背景，白色文字，屏幕居中
 */
public class AppToastStyle implements IToastStyle {

    @Override
    public View createView(Context context) {
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // dp2px scales by display density and truncates; for example, at density 2.75, 24dp
        // becomes 66px and 12dp becomes 33px.
        int horizontal = dp2px(context, 24);
        int vertical = dp2px(context, 12);
        textView.setPadding(horizontal, vertical, horizontal, vertical);

        GradientDrawable background = new GradientDrawable();
        // Alpha 0xB3 is 179 of 255, about 70% opaque.
        background.setColor(0xB3000000);
        background.setCornerRadius(dp2px(context, 10));
        textView.setBackground(background);
        return textView;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    private static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
