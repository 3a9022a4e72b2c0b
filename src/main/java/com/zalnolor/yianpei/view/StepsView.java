/*
 * Draws a horizontal step indicator: numbered circles joined by lines, with a title under each
 * circle. The setters only store values and return this for chaining. commit() applies them by
 * requesting layout and a redraw, and when animate is on and the step has changed since the last
 * commit, it grows the current circle from half size. onMeasure takes the full offered width and
 * derives the height from the circle and title sizes, and onDraw lays the circles out across that
 * width.
 */
package com.zalnolor.yianpei.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 步骤指示器：圆圈内显示序号、圆圈之间连线、圆圈下方显示标题。
 * 属性通过链式方法设置，最后调用commit()生效。
 */
public class StepsView extends View {

    public enum AnimationType {
        Scale
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private String[] steps = new String[0];
    private AnimationType animationType = AnimationType.Scale;
    private boolean animate;
    private int textColor = Color.BLACK;
    private int selectedTextColor = Color.BLACK;
    /**
     * lineLength, circleRadius and the text sizes are stored in dp or sp and converted to pixels
     * at measure and draw time.
     */
    private float lineLength = 100;
    private float circleRadius = 20;
    private int defaultColor = Color.LTGRAY;
    private int selectedColor = Color.BLUE;
    private int doneColor = Color.BLUE;
    private int doneLineColor = Color.BLUE;
    private float titleTextSize = 14;
    private float numberTextSize = 12;
    private float selectedTitleTextSize = 14;
    /**
     * Zero-based index of the current step; circles before it are drawn as done and circles after
     * it in the default colour.
     */
    private int currentStep;
    /**
     * The step shown by the last commit, or -1 before the first one, so the first commit never
     * animates.
     */
    private int drawnStep = -1;
    //当前步骤圆圈的缩放比例，动画时从小变到1
    private float currentScale = 1f;

    public StepsView(Context context) {
        super(context);
    }

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The array is stored as given and must not be null, because onDraw reads its length.
     */
    public StepsView steps(String[] steps) {
        this.steps = steps;
        return this;
    }

    public StepsView animationType(AnimationType animationType) {
        this.animationType = animationType;
        return this;
    }

    public StepsView animate(boolean animate) {
        this.animate = animate;
        return this;
    }

    public StepsView textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public StepsView selectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        return this;
    }

    public StepsView lineLength(float lineLength) {
        this.lineLength = lineLength;
        return this;
    }

    public StepsView circleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
        return this;
    }

    public StepsView defaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        return this;
    }

    public StepsView selectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public StepsView doneColor(int doneColor) {
        this.doneColor = doneColor;
        return this;
    }

    public StepsView doneLineColor(int doneLineColor) {
        this.doneLineColor = doneLineColor;
        return this;
    }

    public StepsView titleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        return this;
    }

    public StepsView numberTextSize(float numberTextSize) {
        this.numberTextSize = numberTextSize;
        return this;
    }

    public StepsView currentStep(int currentStep) {
        this.currentStep = currentStep;
        return this;
    }

    public StepsView selectedTitleTextSize(float selectedTitleTextSize) {
        this.selectedTitleTextSize = selectedTitleTextSize;
        return this;
    }

    //使设置生效
    public void commit() {
        // Animates only when animation is enabled and the step really changed since the previous
        // commit: going from 1 to 2 animates, but committing 2 again does not.
        if (animate && animationType == AnimationType.Scale && drawnStep != -1 && drawnStep != currentStep) {
            // The scale runs from 0.5 to 1 over 300 ms, and each frame redraws with the new
            // currentScale.
            ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 1f);
            animator.setDuration(300);
            animator.addUpdateListener(animation -> {
                currentScale = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
        // The step is recorded before the animation ends, so a quick second commit compares
        // against the new step.
        drawnStep = currentStep;
        // requestLayout is needed because changed sizes can change the measured height.
        requestLayout();
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Using 1.3 times the larger title size leaves room for the title line.
        float textHeight = sp(Math.max(titleTextSize, selectedTitleTextSize)) * 1.3f;
        // Height is padding plus circle diameter plus an 8 dp gap plus the title height; at
        // density 1 with the defaults that is 40 + 8 + 18.2, about 66 px plus padding.
        int height = (int) (getPaddingTop() + dp(circleRadius) * 2 + dp(8) + textHeight + getPaddingBottom());
        // Width is whatever the parent offers, while the height respects exact or at-most limits
        // through resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = steps.length;
        // There is nothing to draw without steps.
        if (count == 0) {
            return;
        }
        float radius = dp(circleRadius);
        // 圆心间距：连线长度加两个半径，放不下时按宽度平分
        float available = getWidth() - getPaddingLeft() - getPaddingRight();
        // The spacing is the line plus two radii, capped at an even share of the width: at density
        // 1 with the defaults, 4 steps in 1000 px give min(140, 250) = 140, so the centred row of
        // circles starts at x 290.
        float spacing = Math.min(dp(lineLength) + radius * 2, available / count);
        float startX = getPaddingLeft() + (available - spacing * (count - 1)) / 2f;
        // Circles sit at the top, with their top edge on the top padding.
        float centerY = getPaddingTop() + radius;

        linePaint.setStrokeWidth(dp(2));
        for (int i = 0; i < count - 1; i++) {
            // Segment i joins circle i to circle i+1 and counts as done once i is before the
            // current step.
            linePaint.setColor(i < currentStep ? doneLineColor : defaultColor);
            float x = startX + spacing * i;
            // Lines stop at each circle's edge instead of crossing it.
            canvas.drawLine(x + radius, centerY, x + spacing - radius, centerY, linePaint);
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float x = startX + spacing * i;
            float r = radius;
            // Only the current circle is scaled by the animation.
            if (i < currentStep) {
                circlePaint.setColor(doneColor);
            } else if (i == currentStep) {
                circlePaint.setColor(selectedColor);
                r = radius * currentScale;
            } else {
                circlePaint.setColor(defaultColor);
            }
            canvas.drawCircle(x, centerY, r, circlePaint);

            // 序号
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(sp(numberTextSize));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the digits vertically on the
            // circle's centre.
            canvas.drawText(String.valueOf(i + 1), x, centerY - (fm.ascent + fm.descent) / 2f, textPaint);

            // 标题
            boolean selected = i == currentStep;
            textPaint.setColor(selected ? selectedTextColor : textColor);
            // The paint is shared, so its colour and size are set again for every number and every
            // title.
            textPaint.setTextSize(sp(selected ? selectedTitleTextSize : titleTextSize));
            // The title baseline is offset by the ascent so the top of the text starts 8 dp below
            // the circle.
            canvas.drawText(steps[i], x, centerY + radius + dp(8) - textPaint.getFontMetrics().ascent, textPaint);
        }
    }
}
