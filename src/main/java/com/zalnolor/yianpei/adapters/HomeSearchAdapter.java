/*
 * Binds a list of HomeSearchBean search results to list rows, each showing a title, publisher and
 * date. A row's views are looked up once and cached in a HomeSearchHolder stored as the view's
 * tag, and refreshData swaps the list and triggers a redraw.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.HomeSearchBean;
import com.zalnolor.yianpei.holder.HomeSearchHolder;

import java.util.ArrayList;

public class HomeSearchAdapter extends BaseAdapter {
    /**
     * Read directly by getCount and getView, so it must not be null while the adapter is attached.
     */
    public ArrayList<HomeSearchBean> data;
    public Context mContext;
    public int type;
    public HomeSearchAdapter(Context mContext, ArrayList<HomeSearchBean> data) {
        this.data=data;
        this.mContext=mContext;
    }
    @Override
    public int getCount() {
        return data.size();
    }
    @Override
    public Object getItem(int position) {
        return data.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeSearchBean bean=data.get(position);
        HomeSearchHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // TextViews found once; otherwise the holder saved in the tag is reused.
        if(convertView==null){
            holder=new HomeSearchHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_home_search,parent,false);
            holder.txt_newsTitle=(TextView)convertView.findViewById(R.id.item_home_search_txt_newsTitle);
            holder.txt_publishBy=(TextView)convertView.findViewById(R.id.item_home_search_txt_publishBy);
            holder.txt_publishDate=(TextView)convertView.findViewById(R.id.item_home_search_txt_publishDate);
            convertView.setTag(holder);
        }else{
            holder=(HomeSearchHolder) convertView.getTag();
        }
        holder.txt_newsTitle.setText(bean.getNewsTitle());
        holder.txt_publishBy.setText(bean.getPublishBy());
        holder.txt_publishDate.setText(bean.getPublishDate());
        return convertView;
    }
    /**
     * Stores the passed list by reference, not a copy; notifyDataSetChanged makes the widget call
     * getCount and getView again.
     */
    public void  refreshData(int type,ArrayList<HomeSearchBean> data){
            this.type=type;
            this.data=data;
        this.notifyDataSetChanged();
    }
}
