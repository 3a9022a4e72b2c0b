/*
 * Shows a sign-in record sheet built from a JSON string: two count fields and a list of entries,
 * or an empty-state view when there are none. The builder takes a height and the JSON. create
 * inflates the layout, makes the window full screen, applies the height to the content container,
 * fills the counts, decodes the entry list and picks which of the list and the empty view to show.
 * A click on the container or on the back view dismisses the dialog, and show creates and displays
 * it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.SignListAdapter;
import com.zalnolor.yianpei.common.network.bean.SignListBean;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.google.gson.JsonParser;

import logger.LogUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SignListDialog extends Dialog {
    public SignListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class SignListBuilder {
        /**
         * Because it is static, one proxy is shared by both dismiss handlers of every dialog any
         * builder of this class creates.
         */
        private static ClickMethodProxy clickProxy;
        private final Context context;
        private String data;
        /**
         * Pixel height given to the content container. It stays 0 if setHeight is never called,
         * and the container's layout height then becomes 0.
         */
        private int height;

        public SignListBuilder(Context context) {
            this.context = context;

        }

        public SignListBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public SignListBuilder setData(String data) {
            this.data = data;
            return this;
        }

        public SignListDialog create() {
            final SignListDialog dialog = new SignListDialog(context, R.style.BeveledDialog);
            View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_record_bottom, null);
            dialog.setContentView(rootView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                StatusBarUtils.setLightStatusBar(window, false);
            }
            // Touching outside the window closes this dialog.
            dialog.setCanceledOnTouchOutside(true);
            LogUtils.log("签到列表数据", this.data);

            LinearLayout layout = dialog.findViewById(R.id.sb_dialog_teaching_record_ll);
            TextView tvBack = dialog.findViewById(R.id.sb_dialog_teaching_record_back);
            LinearLayout recordEmpty = dialog.findViewById(R.id.sb_dialog_teaching_record_empty);
            RecyclerView rv = dialog.findViewById(R.id.sb_dialog_teaching_record_v);
            TextView tvAllNum = dialog.findViewById(R.id.sb_dialog_teaching_record_tv_allnum);
            TextView tvWatchNum = dialog.findViewById(R.id.sb_dialog_teaching_record_tv_watchnum);
            if (layout != null) {
                // The cast needs the container's layout params to be LinearLayout.LayoutParams,
                // which means its parent must be a LinearLayout. Only the height is changed, so
                // the margins and weight stay as inflated.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout.getLayoutParams();
                layoutParams.height = height;
                layout.setLayoutParams(layoutParams);
                // A tap on the container itself dismisses the dialog, the same as the back view.
                layout.setOnClickListener(v -> {
                    if (clickProxy == null) {
                        clickProxy = new ClickMethodProxy();
                    }
                    // When the proxy returns true, the tap is dropped and the dialog stays open,
                    // both here and in the back view handler.
                    if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/view/dialog/SignListDialog$Builder", "lambda$build$0", new Object[]{v}))) {
                        return;
                    }
                    dialog.dismiss();
                });
            }

            if (tvBack != null) {
                tvBack.setOnClickListener(v -> {
                    if (clickProxy == null) {
                        clickProxy = new ClickMethodProxy();
                    }
                    if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/view/dialog/SignListDialog$Builder", "lambda$build$1", new Object[]{v}))) {
                        return;
                    }
                    dialog.dismiss();
                });
            }

            if (tvAllNum != null) {
                // The counts are shown as the raw strings JsonUtils returns for these keys, with
                // no number formatting.
                String totalPeriod = JsonUtils.getString(data, "totalPeriod");
                tvAllNum.setText(totalPeriod);
            }

            if (tvWatchNum != null) {
                String watchPeriod = JsonUtils.getString(data, "watchPeriod");
                tvWatchNum.setText(watchPeriod);
            }

            List<SignListBean> courseList = new ArrayList<>();
            // The entries are stored under signListByH5 as a JSON string, not as an array, so they
            // are read with getAsString and parsed a second time into SignListBean objects.
            // Without the key the list stays empty.
            if (JsonParser.parseString(data).getAsJsonObject().has("signListByH5")) {
                courseList.addAll(JsonUtils.gson.fromJson(JsonParser.parseString(data).getAsJsonObject().get("signListByH5").getAsString(), new TypeToken<List<SignListBean>>() {
                }.getType()));
            }

            // An empty list shows the empty view and sets the RecyclerView to INVISIBLE, which
            // keeps its space in the layout. A non-empty list sets the empty view to GONE.
            if (courseList.isEmpty()) {
                if (recordEmpty != null) {
                    recordEmpty.setVisibility(View.VISIBLE);
                }


                if (rv != null) {
                    rv.setVisibility(View.INVISIBLE);
                }


            } else {

                if (recordEmpty != null) {
                    recordEmpty.setVisibility(View.GONE);
                }


                if (rv != null) {
                    rv.setVisibility(View.VISIBLE);
                    // The layout manager and adapter are attached only when there are entries, and
                    // the adapter receives the decoded list.
                    rv.setLayoutManager(new LinearLayoutManager(context));
                    SignListAdapter adapter = new SignListAdapter(context, courseList);
                    rv.setAdapter(adapter);
                }

            }


            return dialog;
        }

        public SignListDialog show() {
            SignListDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
