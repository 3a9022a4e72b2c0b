/*
 * Binds NewsAndVideoBean favourites to rows showing title and source, plus a status block whose
 * visibility follows the shared isEditor flag. setEditor flips the flag and redraws, so all
 * visible rows switch between normal and edit mode together.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.NewsAndVideoBean;
import com.zalnolor.yianpei.holder.MyCollectHolder;

import java.util.List;

public class MyCollectAdapter extends BaseMyAdapter {
    //是否处于编辑状态
    public boolean isEditor = false;
    /**
     * The layout passed in must contain the item_my_collect ids looked up in getView, or the
     * holder fields end up null.
     */
    public MyCollectAdapter(Context mContext, List<NewsAndVideoBean> mList, int mLayoutId) {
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
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsAndVideoBean bean=(NewsAndVideoBean) mList.get(position);
        MyCollectHolder holder;
        if(convertView==null){
            holder=new MyCollectHolder();
            convertView= LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_content=(TextView)convertView.findViewById(R.id.item_my_collect_txt_content);
            holder.txt_source=(TextView)convertView.findViewById(R.id.item_my_collect_txt_source);
            holder.image=(ImageView)convertView.findViewById(R.id.item_my_collect_image);
            holder.llayout_status=(LinearLayout)convertView.findViewById(R.id.item_my_collect_llayout_status);
            convertView.setTag(holder);
        }else{
            holder=(MyCollectHolder) convertView.getTag();
        }
        holder.txt_content.setText(bean.getNewsTitle());
        holder.txt_source.setText(bean.getOriName());
        // Set on each bind, in both branches, because recycled rows carry the previous item's
        // visibility.
        if(isEditor){
            holder.llayout_status.setVisibility(View.VISIBLE);
        }else{
            holder.llayout_status.setVisibility(View.GONE);
        }
        return convertView;
    }
    @Override
    public void refreshAdapter(List mList) {
        super.refreshAdapter(mList);
    }
    public boolean isEditor() {
        return isEditor;
    }
    /**
     * 编辑收藏
     */
    public void setEditor(){
        // Toggles the mode, so two calls return to the start; notifyDataSetChanged reruns getView
        // for visible rows so they pick up the new flag.
        isEditor=!isEditor;
        notifyDataSetChanged();
    }
}
