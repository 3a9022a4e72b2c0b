/*
 * Supplies the link body for a comment row. The constructor passes TYPE_URL to CircleViewHolder,
 * and initSubView points the given ViewStub at the link layout, inflates it and looks up the body,
 * image and text views.
 */
package com.zalnolor.yianpei.holder.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolor.yianpei.R;

/**
 * 链接（H5）类型的评论条目，条目主体为链接图片和链接文字，从ViewStub中加载
 */
public class URLViewHolder extends CircleViewHolder {

    public LinearLayout urlBody;
    public ImageView urlImageIv;
    public TextView urlContentTv;

    public URLViewHolder(View itemView) {
        super(itemView, TYPE_URL);
    }

    @Override
    public void initSubView(int viewType, ViewStub stub) {
        // A null stub is rejected at once with an exception.
        if (stub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        stub.setLayoutResource(R.layout.view_comment_detail_urlbody);
        // A ViewStub can be inflated only once; the stub is then replaced in its parent by the
        // inflated view.
        View subView = stub.inflate();
        LinearLayout urlBodyView = (LinearLayout) subView.findViewById(R.id.urlBody);
        // If the inflated layout has no urlBody, all three fields stay null.
        if (urlBodyView != null) {
            urlBody = urlBodyView;
            urlImageIv = (ImageView) subView.findViewById(R.id.urlImageIv);
            urlContentTv = (TextView) subView.findViewById(R.id.urlContentTv);
        }
    }
}
