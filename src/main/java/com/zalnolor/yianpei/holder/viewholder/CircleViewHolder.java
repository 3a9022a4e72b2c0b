/*
 * Base RecyclerView holder for comment items. The constructor looks up the shared views by id from
 * the item layout and stores viewType. Subclasses then put their type-specific body into a
 * ViewStub through initSubView.
 */
package com.zalnolor.yianpei.holder.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.view.CommentListView;
import com.zalnolor.yianpei.view.ExpandTextView;
import com.zalnolor.yianpei.view.MorePopupWindow;

public abstract class CircleViewHolder extends RecyclerView.ViewHolder {

    /**
     * Values passed as viewType; ImageViewHolder passes TYPE_IMAGE, and no class shown here uses
     * TYPE_URL.
     */
    public static final int TYPE_URL = 1;//h5
    public static final int TYPE_IMAGE = 2;//图片

    public int viewType;
    public ImageView headIv, snsBtn;
    public TextView nameTv, txt_upCount;
    public ImageView img_giveThumbsUp;
    public ExpandTextView contentTv;
    public LinearLayout digCommentBody;
    public CommentListView commentList;
    public MorePopupWindow snsPopupWindow;

    /**
     * findViewById returns null for any id missing from itemView's layout, so any of these fields
     * can be null; a cast throws ClassCastException if an id belongs to a view of another class.
     */
    public CircleViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
        headIv = (ImageView) itemView.findViewById(R.id.headIv);
        nameTv = (TextView) itemView.findViewById(R.id.nameTv);
        contentTv = (ExpandTextView) itemView.findViewById(R.id.contentTv);
        snsBtn = (ImageView) itemView.findViewById(R.id.snsBtn);
        txt_upCount = (TextView) itemView.findViewById(R.id.item_comment_list_txt_upCount);
        img_giveThumbsUp = (ImageView) itemView.findViewById(R.id.item_comment_detail_img_giveThumbsUp);
        digCommentBody = (LinearLayout) itemView.findViewById(R.id.digCommentBody);
        commentList = (CommentListView) itemView.findViewById(R.id.commentList);
    }

    /**
     * Subclasses inflate their own body into the given stub; a ViewStub can be inflated only once,
     * so call this once per holder.
     */
    public abstract void initSubView(int viewType, ViewStub stub);

}
