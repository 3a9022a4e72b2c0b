/*
 * Fills a ListView with numbered catalogue rows from OutLineBean entries, each showing a one-based
 * index and the entry's name. The base adapter keeps the context, list and layout id, and the
 * count, item and refresh overrides just call it. A row's views are found once when it is first
 * inflated and are kept in an OutLineHolder tag for reuse.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.OutLineBean;
import com.zalnolor.yianpei.holder.OutLineHolder;

import java.util.List;

/**
 * 目录Adapter
 */

public class CatalogueAdapter extends BaseMyAdapter{
    public CatalogueAdapter(Context mContext, List<OutLineBean> mList, int mLayoutId) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final OutLineHolder holder;
        final OutLineBean outLineBean = (OutLineBean)mList.get(position);
        // On a row's first use it is inflated without attaching to the parent, and five views are
        // looked up into the holder; only the number and name get text here.
        if(convertView==null){
            holder = new OutLineHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_num = (TextView) convertView.findViewById(R.id.item_catalogue_txt_num);
            holder.txt_name = (TextView) convertView.findViewById(R.id.item_catalogue_txt_name);
            holder.txt_watchTotal = (TextView) convertView.findViewById(R.id.item_catalogue_txt_watchTotal);
            holder.txt_watchTime = (TextView) convertView.findViewById(R.id.item_catalogue_txt_watchTime);
            holder.llayout_play = (LinearLayout)convertView.findViewById(R.id.item_catalogue_llayout_play);
            convertView.setTag(holder);
        }else{
            holder = (OutLineHolder)convertView.getTag();
        }
        // The number comes from the zero-based position, so position 0 shows "1." and position 4
        // shows "5.".
        holder.txt_num.setText((position+1)+".");
        holder.txt_name.setText(outLineBean.getName());
        return convertView;
    }
}
