/*
 * Binds a list of OutLineBean entries to ListView rows and shows only each entry's name in the
 * inflated item layout. BaseMyAdapter holds the context, list and layout id passed in, and the
 * count, item lookup and refresh overrides only forward to it. Row views are recycled through a
 * holder stored as the view's tag.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.OutLineBean;
import com.zalnolor.yianpei.holder.OutLineHolder;

import java.util.List;

/**
 * 目录Adapter
 */

public class BuyCatalogueAdapter extends BaseMyAdapter{
    public BuyCatalogueAdapter(Context mContext, List<OutLineBean> mList, int mLayoutId) {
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
        final OutLineHolder holder;
        // The bean is read before the recycle check, so position must be inside mList's bounds on
        // both paths.
        OutLineBean outLineBean = (OutLineBean)mList.get(position);
        // A null convertView means there is no recycled row, so one is inflated and its TextView
        // is cached in a holder tag so later binds skip findViewById.
        if(convertView==null){
            holder = new OutLineHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_name = (TextView) convertView.findViewById(R.id.item_course_txt_name);
            convertView.setTag(holder);
        }else{
            holder = (OutLineHolder)convertView.getTag();
        }
        holder.txt_name.setText(outLineBean.getName());
        return convertView;
    }
}
