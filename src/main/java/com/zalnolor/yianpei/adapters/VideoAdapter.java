/*
 * Shows the rows of a video list: a cover image, a title, a publish date, and view, comment and
 * like counts read from a VideoBean. Each row view is inflated once, and its six child views are
 * cached in a VideoHolder kept as the view's tag. Every call rewrites all fields, so a recycled
 * view never shows an earlier item's data. Covers are loaded with Glide from a server path.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.VideoBean;
import com.zalnolor.yianpei.holder.VideoHolder;

import java.util.List;

/**
 * 视频列表：封面、标题、发布时间、观看/评论/点赞数
 */
public class VideoAdapter extends BaseMyAdapter {

    public VideoAdapter(Context mContext, List<VideoBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes the list passed to the constructor holds VideoBean items.
        VideoBean bean = (VideoBean) mList.get(position);
        VideoHolder holder;
        if (convertView == null) {
            holder = new VideoHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder.mVideo = (ImageView) convertView.findViewById(R.id.item_video_img_video);
            holder.txt_title = (TextView) convertView.findViewById(R.id.item_video_txt_title);
            holder.txt_total = (TextView) convertView.findViewById(R.id.item_video_txt_total);
            holder.txt_watchCount = (TextView) convertView.findViewById(R.id.item_video_txt_watchCount);
            holder.txt_commentCount = (TextView) convertView.findViewById(R.id.item_video_txt_commentCount);
            holder.txt_goodCount = (TextView) convertView.findViewById(R.id.item_video_txt_goodCount);
            convertView.setTag(holder);
        } else {
            holder = (VideoHolder) convertView.getTag();
        }
        holder.txt_title.setText(bean.getNewsTitle());
        holder.txt_total.setText(bean.getPublishDate());
        // Each count is appended directly after a fixed label, so the bean's value is shown
        // exactly as it is stored.
        holder.txt_watchCount.setText("观看 " + bean.getWatchNumber());
        holder.txt_commentCount.setText("评论 " + bean.getCommentNumber());
        holder.txt_goodCount.setText("点赞 " + bean.getPraiseNumber());
        if (!TextUtils.isEmpty(bean.getNewsImage())) {
            // The bean's image name is appended to the base address returned by ServerConfigs.url,
            // and no separator is added between the two.
            Glide.with(mContext).load(ServerConfigs.url("http://203.0.113.10:9000/upload/") + bean.getNewsImage()).into(holder.mVideo);
        } else {
            // Clearing the image stops a recycled row from keeping another video's cover when this
            // bean has no image.
            holder.mVideo.setImageDrawable(null);
        }
        return convertView;
    }
}
