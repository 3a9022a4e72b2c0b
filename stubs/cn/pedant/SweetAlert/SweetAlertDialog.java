// Stand-in for the app's modified SweetAlertDialog (the served f0ris 1.6.2 has no
// setCancelBtnBackground/setConfirmBtnBackground/setFrameImage and can't take them, so this replaces
// it): a dialog with an image on top (setFrameImage, or a warning sign for type 3), title, content and
// a cancel and a confirm button whose backgrounds can be set; a button without a listener closes the
// dialog.
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private static final int WARNING_TYPE = 3;

    private final ImageView frameImage;
    private final TextView titleText;
    private final TextView contentText;
    private final Button cancelButton;
    private final Button confirmButton;
    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        int padding = dp(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        frameImage = new ImageView(context);
        // Only the warning type gets an image here; the library also draws its own icons for the
        // error, success and progress types, and this stub leaves those blank.
        if (alertType == WARNING_TYPE) {
            frameImage.setImageResource(android.R.drawable.ic_dialog_alert);
        } else {
            frameImage.setVisibility(View.GONE);
        }
        root.addView(frameImage, new LinearLayout.LayoutParams(dp(context, 53), dp(context, 53)));

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        titleText.setTextColor(Color.rgb(0x57, 0x57, 0x57));
        titleText.setGravity(Gravity.CENTER);
        titleText.setVisibility(View.GONE);
        root.addView(titleText);

        contentText = new TextView(context);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentText.setTextColor(Color.rgb(0x79, 0x79, 0x79));
        contentText.setGravity(Gravity.CENTER);
        contentText.setPadding(0, padding / 2, 0, padding);
        contentText.setVisibility(View.GONE);
        root.addView(contentText);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setVisibility(View.GONE);
        cancelButton.setOnClickListener(v -> click(cancelClickListener));
        confirmButton = new Button(context);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(v -> click(confirmClickListener));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        lp.setMargins(padding / 4, 0, padding / 4, 0);
        buttons.addView(cancelButton, lp);
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(lp));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private void click(OnSweetClickListener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            // Closes at once, while the library plays its closing animation here.
            dismiss();
        }
    }

    public SweetAlertDialog setTitleText(String text) {
        titleText.setText(text);
        titleText.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        contentText.setText(text);
        contentText.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean show) {
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelButton.setText(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog setCancelBtnBackground(int resId) {
        cancelButton.setBackgroundResource(resId);
        return this;
    }

    public SweetAlertDialog setConfirmBtnBackground(int resId) {
        confirmButton.setBackgroundResource(resId);
        return this;
    }

    public SweetAlertDialog setFrameImage(int resId) {
        frameImage.setImageResource(resId);
        frameImage.setVisibility(View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }
}
