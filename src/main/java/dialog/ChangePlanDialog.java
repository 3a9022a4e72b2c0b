/*
 * Builds a full-screen dialog with two choices and reports which one was tapped. The nested
 * builder collects the cancel flags and a listener. create inflates the layout, sizes the window
 * to the screen, applies the flags and wires both buttons, and show calls create and then displays
 * the result. Each button sends a fixed code to the listener, 0 for the confirm view and 1 for the
 * cancel view, and then dismisses the dialog.
 */
package dialog;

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
import com.zalnolor.yianpei.utils.StatusBarUtils;

import aspect.ClickEvent;

public class ChangePlanDialog extends Dialog {
    public ChangePlanDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class ChangePlanBuilder {
        private final Context context;
        private ChangePlanListener listener;
        /**
         * Both cancel flags default to false, so unless they are set, neither the back key nor a
         * touch outside closes the dialog.
         */
        private boolean cancelable = false;
        private boolean canceledOnTouchOutside = false;
        /**
         * Created on the first click and then reused by both button handlers of every dialog this
         * builder creates.
         */
        private ClickMethodProxy clickProxy;

        public ChangePlanBuilder(Context context) {
            this.context = context;
        }

        public ChangePlanBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ChangePlanBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public ChangePlanBuilder setListener(ChangePlanListener listener) {
            this.listener = listener;
            return this;
        }

        public ChangePlanDialog create() {
            final ChangePlanDialog dialog = new ChangePlanDialog(context, R.style.BeveledDialog);
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_change_plan_circle, null);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT in both directions makes the dialog window cover the whole screen.
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the following setStatusBarColor
                // call to take effect.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                StatusBarUtils.setLightStatusBar(window, false);
            }
            // The flags are copied from the builder when create runs, so setter calls made later
            // affect only dialogs created later.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            // The views are looked up after setContentView. An id the layout lacks yields null,
            // and that button is then left without a handler.
            TextView changePlan = dialog.findViewById(R.id.sb_dialog_change_plan_ok);
            TextView cancel = dialog.findViewById(R.id.sb_dialog_change_plan_cancel);
            if (changePlan != null) {
                changePlan.setOnClickListener(v -> {
                    if (clickProxy == null) {
                        clickProxy = new ClickMethodProxy();
                    }
                    // When the proxy returns true, the click ends here: no code is sent and the
                    // dialog stays open.
                    if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/view/dialog/ChangePlanDialog$Builder", "lambda$build$0", new Object[]{v}))) {
                        return;
                    }
                    if (listener != null) {
                        // 0 marks the confirm choice. The listener is optional, and the dialog is
                        // dismissed whether or not one is set.
                        listener.onPlanSelected(0);
                    }
                    dialog.dismiss();
                });
            }
            if (cancel != null) {
                cancel.setOnClickListener(v -> {
                    if (clickProxy == null) {
                        clickProxy = new ClickMethodProxy();
                    }
                    if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/view/dialog/ChangePlanDialog$Builder", "lambda$build$1", new Object[]{v}))) {
                        return;
                    }
                    if (listener != null) {
                        // 1 marks the cancel choice, so a caller tells the two taps apart by this
                        // value alone.
                        listener.onPlanSelected(1);
                    }
                    dialog.dismiss();
                });
            }
            return dialog;
        }

        public ChangePlanDialog show() {
            ChangePlanDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public interface ChangePlanListener {
        void onPlanSelected(int type);
    }
}
