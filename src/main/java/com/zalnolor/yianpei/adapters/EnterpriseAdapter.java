/*
 * Lists EnterpriseBean messages in a ListView, showing each row's title, publisher and publish
 * date plus a round marker for unread items. The context, list and layout id live in
 * BaseMyAdapter, and these overrides leave its count, item and refresh behaviour unchanged. Row
 * views are inflated once, and their children are cached in an EnterpriseHolder tag for reuse.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.EnterpriseBean;
import com.zalnolor.yianpei.holder.EnterpriseHolder;
import com.zalnolor.yianpei.view.RoundImageView;

import java.util.List;

/**
 * 企业信箱Adapter
 */
public class EnterpriseAdapter extends BaseMyAdapter{
    public EnterpriseAdapter(Context mContext, List<EnterpriseBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /**
     * 重置列表中数据
     */
    @Override
    public void refreshAdapter(List list) {
        super.refreshAdapter(list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final EnterpriseHolder holder;
        EnterpriseBean enterpriseBean = (EnterpriseBean)mList.get(position);
        if(convertView==null){
            holder = new EnterpriseHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_title = (TextView) convertView.findViewById(R.id.item_enterprise_txt_title);
            holder.txt_issuer = (TextView) convertView.findViewById(R.id.item_enterprise_txt_issuer);
            holder.txt_publishTime = (TextView) convertView.findViewById(R.id.item_enterprise_txt_publishTime);
            holder.blue_round_dou = (RoundImageView) convertView.findViewById(R.id.blue_round_dou);
            convertView.setTag(holder);
        }else{
            holder = (EnterpriseHolder)convertView.getTag();
        }
        // An isRead value of 1 means read and hides the marker; any other value, including 0,
        // shows it. INVISIBLE rather than GONE keeps the marker's space, so the row layout does
        // not shift between read and unread rows.
        if (enterpriseBean.getIsRead() == 1/*已读*/) {
            holder.blue_round_dou.setVisibility(View.INVISIBLE);
        } else {
            holder.blue_round_dou.setVisibility(View.VISIBLE);
        }
        // All three texts are rewritten on each bind so a recycled row never keeps the previous
        // message's text.
        holder.txt_title.setText(enterpriseBean.getMesTitle());
        holder.txt_issuer.setText(enterpriseBean.getPublisher());
        holder.txt_publishTime.setText(enterpriseBean.getPublishDate());
        return convertView;
    }
}
