/*
 * A non-cancelable dialog sized to 80% of the screen width, with cancel and confirm buttons and
 * two underlined links. Each tap is forwarded to one OnClickListener. Cancel and confirm notify
 * the listener and then dismiss the dialog. The two link taps leave it open so the user can come
 * back to decide.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.dialog.BaseDialog;

public class XieYiDialogView extends BaseDialog {

    public TextView txt_cancle;
    public TextView txt_summit;
    public TextView txt_xieyi;
    public TextView txt_zhengce;

    private Context context;
    private Window window = null;

    /**
     * Null until setSummitClickListener is called; every handler checks for null before calling
     * it.
     */
    public XieYiDialogView.OnClickListener summitClickListener;


    public XieYiDialogView(Context context) {
        super(context);
        init(context);
    }

    private void widgetListener() {

        // The listener is notified before dismiss in both buttons, so it runs while the dialog is
        // still showing.
        txt_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (summitClickListener != null) {
                    summitClickListener.cancel();
                }
                dismiss();
            }
        });

        txt_summit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (summitClickListener != null) {
                    summitClickListener.ensure();
                }
                dismiss();
            }
        });

        // The link handlers never dismiss, so the dialog stays open behind whatever the listener
        // opens.
        txt_xieyi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (summitClickListener != null) {
                    summitClickListener.xieyi();
                }
            }
        });

        txt_zhengce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (summitClickListener != null) {
                    summitClickListener.zhengce();
                }
            }
        });

    }


    //初始化控件
    public void init(Context context) {
        this.context = context;

        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.view_xieyi_dialog);


        // 获取Dialog的Window
        window = this.getWindow();

        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        // Based on the default display's width, so a 1080 px screen gives an 864 px dialog, with
        // the cast truncating any fraction.
        double screenWidth = metrics.widthPixels;
        double w = screenWidth * 0.8;


        // The width is applied after setContentView, overriding whatever width the layout alone
        // would give.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) w;
        window.setAttributes(params);
        // 设置动画
        window.setWindowAnimations(R.style.dialogWindowAnim);

        txt_cancle = (TextView) findViewById(R.id.view_exam_dialog_txt_cancle);
        txt_summit = (TextView) findViewById(R.id.view_exam_dialog_txt_summit);
        txt_xieyi = (TextView) findViewById(R.id.view_xieyi_dialog_txt_xieyi);
        txt_zhengce = (TextView) findViewById(R.id.view_zhengce_dialog_txt);
        widgetListener();

        SpannableString spanText = new SpannableString("《隐私政策》");
        // The span runs from index 1 up to but not including 5, which covers the four characters
        // between the brackets, so the brackets themselves stay plain.
        spanText.setSpan(new UnderlineSpan(), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //参数含义：起始位置，结束位置，样式

        txt_zhengce.setText(spanText);

        SpannableString spanText2 = new SpannableString("《用户协议》");
        // Uses the same 1 to 5 range, which fits because this title also has four characters
        // inside its brackets.
        spanText2.setSpan(new UnderlineSpan(), 1, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //参数含义：起始位置，结束位置，样式

        txt_xieyi.setText(spanText2);

    }

    /**
     * 按钮点击事件监听器
     */
    public interface OnClickListener {
        void xieyi();

        void zhengce();

        void cancel();

        void ensure();

    }

    /**
     * 设置取消、确定、用户协议、隐私政策的点击监听
     *
     * @param listener 点击监听
     */

    public void setSummitClickListener(OnClickListener listener) {

        // Only one listener is held, so a second call replaces the first for all four actions.
        summitClickListener = listener;
    }
}
