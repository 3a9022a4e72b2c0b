/*
 * Toolbar built in code with a centered single-line title. A right-aligned text button and an icon
 * button are created the first time they are used. Back arrows reuse the AppCompat back drawable,
 * tinted COLOR_DARK or white. Callers set title, arrow and right controls after construction;
 * repeated calls update the existing views and never add duplicates.
 */
package com.zalnolor.yianpei.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 标题栏：居中标题，左侧返回箭头，右侧文字或图标按钮
 */
public class CustomToolbar extends Toolbar {

    private static final int COLOR_DARK = Color.parseColor("#333333");

    /**
     * 返回箭头点击监听
     */
    public interface LeftArrowClickListener {
        void onClick(Toolbar toolbar);
    }

    /**
     * 右侧文字点击监听
     */
    public interface TitleRightTextClickListener {
        void onClick(View view);
    }

    private final TextView titleView;
    private TextView rightTextView;
    private ImageView iconButton;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public CustomToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zero content insets stop the default start inset from shifting the area the title is
        // centered in.
        setContentInsetsRelative(0, 0);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(COLOR_DARK);
        titleView.setSingleLine(true);
        // CENTER gravity in Toolbar.LayoutParams centers the title in the bar instead of placing
        // it at the start.
        addView(titleView, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * 深色标题
     */
    public void setMainTitle(String title) {
        titleView.setText(title);
        // The color is reset because setMainTitleWithWhite may have changed it.
        titleView.setTextColor(COLOR_DARK);
    }

    /**
     * 白色标题
     */
    public void setMainTitleWithWhite(String title) {
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
    }

    /**
     * 深色返回箭头，点击关闭页面
     */
    public void setMainLeftArrow(Activity activity) {
        // The click listener captures the activity and finishes it.
        setArrow(COLOR_DARK, v -> activity.finish());
    }

    public void setMainLeftArrow(Toolbar toolbar, Activity activity) {
        // Same effect as setMainLeftArrow(activity).
        setMainLeftArrow(activity);
    }

    /**
     * 深色返回箭头，点击交给监听处理
     */
    public void setMainLeftArrow(Toolbar toolbar, Activity activity, LeftArrowClickListener listener) {
        // The listener receives the toolbar argument passed here, which need not be this view.
        setArrow(COLOR_DARK, v -> listener.onClick(toolbar));
    }

    /**
     * 白色返回箭头，点击关闭页面
     */
    public void setMainLeftArrowWithWhite(Toolbar toolbar, Activity activity) {
        setArrow(Color.WHITE, v -> activity.finish());
    }

    /**
     * 右侧图标按钮，宽高单位dp
     */
    public void setIconButton(int resId, int width, int height, View.OnClickListener listener) {
        // Created and added only once; later calls just swap the image and listener, so the size
        // and margin from the first call remain.
        if (iconButton == null) {
            iconButton = new ImageView(getContext());
            iconButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Width and height are in dp; for example, 24 dp at density 3 becomes 72 px. There is
            // a 12 dp end margin.
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(dp2px(width), dp2px(height), Gravity.END | Gravity.CENTER_VERTICAL);
            params.setMarginEnd(dp2px(12));
            addView(iconButton, params);
        }
        iconButton.setImageResource(resId);
        iconButton.setOnClickListener(listener);
    }

    /**
     * 右侧文字按钮
     */
    public void setMainTitleRightText(String text, TitleRightTextClickListener listener) {
        // Created and added on first use; later calls only change the text and listener.
        if (rightTextView == null) {
            rightTextView = new TextView(getContext());
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rightTextView.setTextColor(COLOR_DARK);
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
            params.setMarginEnd(dp2px(15));
            addView(rightTextView, params);
        }
        rightTextView.setText(text);
        // A method reference adapts TitleRightTextClickListener to View.OnClickListener, so the
        // listener receives the clicked TextView.
        rightTextView.setOnClickListener(listener::onClick);
    }

    /**
     * 右侧文字在"编辑"和"完成"之间切换
     */
    public void modifyMainTitleRightText() {
        if (rightTextView != null) {
            // Only "编辑" becomes "完成"; any other text, including a custom label, becomes "编辑".
            // Nothing happens before the right text exists.
            rightTextView.setText("编辑".contentEquals(rightTextView.getText()) ? "完成" : "编辑");
        }
    }

    private void setArrow(int color, View.OnClickListener listener) {
        // mutate gives this drawable its own state, so tinting does not recolor the shared back
        // icon elsewhere.
        Drawable arrow = AppCompatResources.getDrawable(getContext(), androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        if (arrow != null) {
            arrow = DrawableCompat.wrap(arrow.mutate());
            DrawableCompat.setTint(arrow, color);
        }
        // If the drawable is missing, null clears the navigation icon while the listener is still
        // set.
        setNavigationIcon(arrow);
        setNavigationOnClickListener(listener);
    }

    private int dp2px(float dp) {
        // applyDimension returns a float and the cast truncates: 15 dp at density 2.75 is 41.25
        // and becomes 41.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
