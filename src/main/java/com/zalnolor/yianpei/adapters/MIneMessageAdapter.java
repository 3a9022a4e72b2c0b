/*
 * Message list built on BaseAdapter. Each MineMessageBean is shown with its name as the title and
 * its creation date as the publish time, in the item_enterprise row layout.
 */
package com.zalnolor.yianpei.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalnolor.yianpei.common.network.bean.MineMessageBean;
import com.zalnolor.yianpei.databinding.ItemEnterpriseBinding;

import java.util.List;

/**
 * 我的消息列表：消息标题和发布时间
 */
public class MIneMessageAdapter extends BaseAdapter<MineMessageBean, ItemEnterpriseBinding> {

    public MIneMessageAdapter(List<MineMessageBean> data) {
        super(data);
    }

    @Override
    protected ItemEnterpriseBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Reuses the enterprise row binding, whose title and publish-time views fit a message row.
        return ItemEnterpriseBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(ItemEnterpriseBinding binding, MineMessageBean item, int position) {
        // The bean's name fills the title view.
        binding.itemEnterpriseTxtTitle.setText(item.getName());
        binding.itemEnterpriseTxtPublishTime.setText(item.getCreateDate());
    }
}
