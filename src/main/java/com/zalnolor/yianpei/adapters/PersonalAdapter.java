/*
 * Menu list built on BaseAdapter. Each MyBean row shows an icon resource and a label. Only the row
 * whose label is exactly 实名认证 shows the verification label, whose text and colour setVerifyState
 * picks from the bean's authState.
 */
package com.zalnolor.yianpei.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolor.yianpei.common.network.bean.MyBean;
import com.zalnolor.yianpei.databinding.ItemMyBinding;

import java.util.List;

/**
 * 我的页面菜单列表：图标、名称，实名认证一行显示认证状态
 */
public class PersonalAdapter extends BaseAdapter<MyBean, ItemMyBinding> {

    public PersonalAdapter(List<MyBean> data) {
        super(data);
    }

    @Override
    protected ItemMyBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMyBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemMyBinding binding, MyBean item, int position) {
        binding.itemMyImgIcon.setImageResource(item.getIconImg());
        binding.itemMyTxtNameDef.setText(item.getContent());
        // The row is recognised by its displayed text, so changing that label text also turns off
        // the verification label.
        if ("实名认证".equals(item.getContent())) {
            binding.itemMyTxtVerify.setVisibility(View.VISIBLE);
            setVerifyState(item.getAuthState(), binding.itemMyTxtVerify);
        } else {
            // Hidden explicitly because recycled rows may have shown it before.
            binding.itemMyTxtVerify.setVisibility(View.GONE);
        }
    }

    /**
     * 设置认证状态
     */
    private void setVerifyState(int state, TextView txtVerify) {
        // Only states 0, 1, 2 and 5 are handled. Any other value changes neither the text nor the
        // colour, so the label keeps what it showed before.
        switch (state) {
            case 0:
                txtVerify.setText("未认证");
                txtVerify.setTextColor(Color.parseColor("#FFC3C3C3"));
                break;
            case 1:
                txtVerify.setText("审核中...");
                txtVerify.setTextColor(Color.parseColor("#FFA4AAB8"));
                break;
            case 2:
                txtVerify.setText("已认证");
                txtVerify.setTextColor(Color.parseColor("#FF4da7ff"));
                break;
            case 5:
                txtVerify.setText("未通过");
                txtVerify.setTextColor(Color.parseColor("#FFE22222"));
                break;
            default:
                break;
        }
    }
}
