/*
 * View holder for image comment items. It fixes viewType to TYPE_IMAGE. initSubView inflates the
 * image body layout into the stub and keeps its MultiImageView.
 */
package com.zalnolor.yianpei.holder.viewholder;

import android.view.View;
import android.view.ViewStub;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.MultiImageView;

public class ImageViewHolder extends CircleViewHolder {

    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        super(itemView, TYPE_IMAGE);

    }

    @Override
    public void initSubView(int viewType, ViewStub stub) {
        // A null stub is rejected at once, before setLayoutResource or inflate is called on it.
        if (stub == null) {
            throw new IllegalArgumentException("viewStub is null...");
        }
        stub.setLayoutResource(R.layout.view_comment_detail_imgbody);
        View subView = stub.inflate();

        MultiImageView multiImageView = (MultiImageView) subView.findViewById(R.id.multiImagView);
        // If the inflated layout lacks this id, the field keeps its previous value, which is null
        // on a new holder.
        if (multiImageView != null) {
            this.multiImageView = multiImageView;
        }
    }
}
