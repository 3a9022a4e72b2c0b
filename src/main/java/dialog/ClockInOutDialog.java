/*
 * Shows a full-screen notice built from a JSON string: a title and, for a successful result, a
 * course name and a time. The builder holds the context and the raw JSON. create inflates the
 * layout, fills the text views with JSON fields read through JsonUtils, and wires the close view
 * to dismiss the dialog, while show creates and displays it. setData has to come before create,
 * because every field lookup reads the stored string.
 */
package dialog;

import aspect.ClickEvent;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.zalnolor.yianpei.utils.StatusBarUtils;

import logger.LogUtils;

public class ClockInOutDialog extends Dialog {
    public ClockInOutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class ClockInOutBuilder {
        /**
         * Because it is static, one proxy instance is shared by the close handlers of every dialog
         * any builder of this class creates.
         */
        private static ClickMethodProxy clickProxy;
        private final Context context;
        private String data;

        public ClockInOutBuilder(Context context) {
            this.context = context;
        }

        public ClockInOutBuilder setData(String data) {
            this.data = data;
            return this;
        }

        public ClockInOutDialog create() {
            final ClockInOutDialog dialog = new ClockInOutDialog(context, R.style.BeveledDialog);
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_clock_in_out_circle, null);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                StatusBarUtils.setLightStatusBar(window, false);
            }
            // Outside touches never close this dialog, and the back key keeps the Dialog default.
            dialog.setCanceledOnTouchOutside(false);
            // Logs the raw JSON before any field is read from it.
            LogUtils.log("签到提示框收到的数据", this.data);

            TextView tvTitle = dialog.findViewById(R.id.sb_dialog_clock_in_out_title);
            TextView tvCourse = dialog.findViewById(R.id.sb_dialog_clock_in_out_course);
            TextView tvTime = dialog.findViewById(R.id.sb_dialog_clock_in_out_time);
            TextView tvClose = dialog.findViewById(R.id.sb_dialog_clock_in_out_close);
            if (tvClose != null) {
                tvClose.setOnClickListener(v -> {
                    if (clickProxy == null) {
                        clickProxy = new ClickMethodProxy();
                    }
                    // When the proxy returns true, the click is dropped and the dialog stays open.
                    if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/view/dialog/ClockInOutDialog$Builder", "lambda$build$0", new Object[]{v}))) {
                        return;
                    }
                    dialog.dismiss();
                });
            }

            if (tvTitle != null) {
                // The title is set for any type value, not only for a successful result.
                tvTitle.setText(JsonUtils.getString(data, "title"));

            }

            // The course and time views are filled only when the type field equals "success". For
            // any other type, or a missing type, they keep the text the layout gives them.
            if ("success".equals(JsonUtils.getString(data, "type"))) {
                if (tvCourse != null) {
                    tvCourse.setText(JsonUtils.getString(data, "teachingName"));
                }

                if (tvTime != null) {
                    tvTime.setText(JsonUtils.getString(data, "signCreateDate"));
                }
            }

            return dialog;
        }

        public ClockInOutDialog show() {
            ClockInOutDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
