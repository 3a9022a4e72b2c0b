/*
 * Binds NewsBean items to news rows with a title, publisher, date, a pinned marker and an optional
 * thumbnail. Pinned items (getStickTop true) show the marker and never the thumbnail; other items
 * show it only when getNewsImage is non-empty, loading it with Glide from the base returned by
 * ServerConfigs.url plus the image name. Views are recycled through a NewsHolder kept in the view
 * tag.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.holder.NewsHolder;

import java.util.List;

public class NewsAdapter extends BaseMyAdapter {
    public NewsAdapter(Context mContext, List<NewsBean> mList, int mLayoutId) {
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
        NewsBean bean=(NewsBean) mList.get(position);
        NewsHolder holder;
        if(convertView==null){
            holder=new NewsHolder();
            convertView= LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_newsContent=(TextView)convertView.findViewById(R.id.item_new_txt_newsContent);
            holder.img_newsImage=(ImageView)convertView.findViewById(R.id.item_new_img_newsImage);
            holder.txt_newsSource=(TextView)convertView.findViewById(R.id.item_new_txt_newsSource);
            holder.txt_newsTime=(TextView) convertView.findViewById(R.id.item_new_txt_newsTime);
            holder.txt_zhiding=(TextView) convertView.findViewById(R.id.item_new_txt_zhiding);
            holder.llayout_newsImage=(LinearLayout)convertView.findViewById(R.id.item_news_llayout_newsImage);
            convertView.setTag(holder);
        }else{
            holder=(NewsHolder) convertView.getTag();
        }
        holder.txt_newsContent.setText(bean.getNewsTitle());
        holder.txt_newsSource.setText(bean.getPublishBy());
        holder.txt_newsTime.setText(bean.getPublishDate());
        //是否置顶
        if(bean.getStickTop()){
            holder.txt_zhiding.setVisibility(View.VISIBLE);
        }else{
            holder.txt_zhiding.setVisibility(View.GONE);
        }
        // Three cases: no image name hides the image block; an image on a pinned item hides it
        // too; an image on an unpinned item shows it and loads it.
        if(!TextUtils.isEmpty(bean.getNewsImage())){
            if(bean.getStickTop()){
                holder.llayout_newsImage.setVisibility(View.GONE);
            }else{
                holder.llayout_newsImage.setVisibility(View.VISIBLE);
                // The image name is appended directly with no separator added; for example, an
                // image name of a.jpg becomes the base followed by a.jpg.
                String url = ServerConfigs.url("http://203.0.113.10:9000/upload/")+bean.getNewsImage();
                // Glide binds the request to the target view, so a new load replaces any pending
                // one left on a recycled row's ImageView.
                Glide.with(mContext).load(url).into(holder.img_newsImage);
            }
        }else{
            holder.llayout_newsImage.setVisibility(View.GONE);
        }
        return convertView;
    }
    @Override
    public void refreshAdapter(List mList) {
        super.refreshAdapter(mList);
    }
}
