/*
 * Detail screen that shows the message text passed in the "message_content" extra, under a toolbar
 * titled with a back arrow.
 */
package com.zalnolor.yianpei.activities;

import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityMessageDetailBinding;
import com.zalnolor.yianpei.view.CustomToolbar;

public class MessageDetailActivity extends BaseAppCompatActivity<ActivityMessageDetailBinding> {

    private CustomToolbar toolbar;

    @Override
    protected void initToolbar() {
        // Uses the toolbar field that initView assigns, so initView must run first or this call
        // hits a null field.
        toolbar.setMainTitle("信息详情");
        toolbar.setMainLeftArrow(this);
    }

    @Override
    public void initView() {
        toolbar = getBinding().toolbar.getRoot();
        // If the extra is absent this is null, and setText then shows an empty text.
        String message_content_txt = getIntent().getStringExtra("message_content");
        getBinding().messsageContentTxt.setText(message_content_txt);
    }

    @Override
    public ActivityMessageDetailBinding createBinding() {
        return ActivityMessageDetailBinding.inflate(getLayoutInflater());
    }

}
