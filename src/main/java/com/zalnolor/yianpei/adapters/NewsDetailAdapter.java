/*
 * Renders a news article as list rows, each NewsDetailBean being either a text block or an image
 * block. Text takes priority when both are set, and an image block is sized to the screen width
 * measured once in the constructor. Views are recycled through a NewsDetailHolder stored in the
 * view tag.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.NewsDetailBean;
import com.zalnolor.yianpei.holder.NewsDetailHolder;

import java.util.List;

public class NewsDetailAdapter extends BaseMyAdapter {
    /**
     * Pixel width of the default display, read once at construction; it is not updated later.
     */
    public int screenWidth = 0;
    public NewsDetailAdapter(Context mContext, List<NewsDetailBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
        // The Context passed in must be able to return the window service, used here only for the
        // display width.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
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
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsDetailBean bean=(NewsDetailBean) mList.get(position);
        NewsDetailHolder holder;
        if(convertView==null){
            holder=new NewsDetailHolder();
            convertView= LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_newsContent=(TextView)convertView.findViewById(R.id.item_news_detail_txt_newsContent);
            holder.img_newsImage=(ImageView)convertView.findViewById(R.id.item_news_detail_img_newsImage);
            convertView.setTag(holder);
        }else{
            holder=(NewsDetailHolder) convertView.getTag();
        }

        // Text wins: a bean with both content and an image shows only the text. When both are
        // empty neither branch runs, so the row keeps the visibility and content of its previous
        // item.
        if(!TextUtils.isEmpty(bean.getNewsContent())){
            holder.txt_newsContent.setVisibility(View.VISIBLE);
            holder.txt_newsContent.setText(bean.getNewsContent());
            holder.img_newsImage.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(bean.getNewsImage())){
            // Layout params are rewritten on each bind since the ImageView is reused; on a
            // 1080-pixel-wide display every image gets width 1080 and a wrapped height.
            ViewGroup.LayoutParams layoutParams = holder.img_newsImage.getLayoutParams();
            layoutParams.width = screenWidth;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.img_newsImage.setLayoutParams(layoutParams);
            holder.img_newsImage.setMaxWidth(screenWidth);
            holder.img_newsImage.setVisibility(View.VISIBLE);
            String newsImage = bean.getNewsImage();
            // The image string is loaded exactly as given, with no server base prefixed.
            Glide.with(mContext).load(newsImage).into(holder.img_newsImage);
            holder.txt_newsContent.setVisibility(View.GONE);
        }

        return convertView;
    }
    @Override
    public void refreshAdapter(List mList) {
        super.refreshAdapter(mList);
    }
}
