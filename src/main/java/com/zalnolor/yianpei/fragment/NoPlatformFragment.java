/*
 * Empty-state page that shows one of two panels depending on the logged-in user's auth state, with
 * only the real-name panel clickable to open CertificationNewActivity.
 */
package com.zalnolor.yianpei.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.CertificationNewActivity;
import com.zalnolor.yianpei.configs.TApplication;

public class NoPlatformFragment extends BaseFragment {
    private LinearLayout platform_empty_lin;
    private LinearLayout shiming_empty_lin;

    @Override
    public void findViews() {
        platform_empty_lin=(LinearLayout)view_Parent.findViewById(R.id.platform_empty_lin);
        shiming_empty_lin=(LinearLayout)view_Parent.findViewById(R.id.shiming_empty_lin);
    }

    @Override
    public void init() {
        // Requires TApplication.userBean to be set; only 0 shows the real-name prompt, and any
        // other value, e.g. 1 or 2, shows the platform-empty panel instead.
        if(TApplication.userBean.getAuthState()==0){
            platform_empty_lin.setVisibility(View.GONE);
            shiming_empty_lin.setVisibility(View.VISIBLE);
        }else{
            platform_empty_lin.setVisibility(View.VISIBLE);
            shiming_empty_lin.setVisibility(View.GONE);
        }
    }

    @Override
    public void widgetListener() {
        // The listener is attached whatever the state, but a GONE panel takes no clicks, so it
        // only fires when the real-name panel is shown.
        shiming_empty_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 实名认证
                IntentUtil.startActivity(getActivity(), CertificationNewActivity.class);
            }
        });
    }

    @Override
    public int getViews() {
        return R.layout.fragment_no_platform;
    }

    @Override
    public void initGetData() {

    }

}
