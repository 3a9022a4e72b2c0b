/*
 * Drives a RecyclerView of comment-detail entries. Each bound item is a
 * CommentDetailCircleItemBean whose author name, expandable content, like icon and count, and
 * nested comment list are written to a CircleViewHolder. The data list comes from
 * BaseRecycleViewAdapter's datas field. The content's expanded state lives on the bean: the
 * ExpandTextView listener writes it back, and a recycled row restores it on the next bind. Every
 * row is created from the item_comment_detail layout whatever the view type.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.base.BaseRecycleViewAdapter;
import com.zalnolor.yianpei.bean.CommentDetailCircleItemBean;
import com.zalnolor.yianpei.bean.CommentDetailItemBean;
import com.zalnolor.yianpei.holder.viewholder.CircleViewHolder;
import com.zalnolor.yianpei.holder.viewholder.URLViewHolder;
import com.zalnolor.yianpei.utils.DatasUtil;
import com.zalnolor.yianpei.utils.UrlUtils;
import com.zalnolor.yianpei.view.CommentListView;
import com.zalnolor.yianpei.view.ExpandTextView;

import java.util.List;

public class CommentDetailAdapter extends BaseRecycleViewAdapter {

    private Context context;

    public CommentDetailAdapter(Context context){
        this.context = context;
    }

    /**
     * Picks the like icon from the bean's int flag: 0 shows the unselected icon and any other
     * value shows the selected one.
     */
    private void setGiveThumbsUpBG(ImageView img_applaud,CommentDetailCircleItemBean itemBean){
        if(itemBean.getGiveThumbsUp()==0){//未点赞，点击后点赞--灰未点
            img_applaud.setBackgroundResource(R.mipmap.icon_applaud_nor);
        } else {
            img_applaud.setBackgroundResource(R.mipmap.icon_applaud_sel);
        }
    }

    /**
     * Shows the bean's like count; binding does not change it.
     */
    private void updateGiveThumbsUpNum(TextView txt_applaud,CommentDetailCircleItemBean itemBean){
        // The count is converted with String.valueOf because setText with a bare int would be
        // taken as a string resource id.
        txt_applaud.setText(String.valueOf(itemBean.getGiveThumbsUpNum()));
    }


    @Override
    public int getItemCount() {
        // The count follows the size of datas directly, so datas must be set before the list lays
        // out.
        return datas.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CircleViewHolder circleViewHolder = (CircleViewHolder) holder;
        // The item is cast to CommentDetailCircleItemBean, so datas must hold only that bean type.
        final CommentDetailCircleItemBean circleItem = (CommentDetailCircleItemBean) datas.get(position);

        String name = circleItem.getUser().getName();
        final String content = circleItem.getContent();
        String createTime = circleItem.getCreateTime();
        final List commentsDatas = circleItem.getComments();
        boolean hasComment = circleItem.hasComment();
        circleViewHolder.nameTv.setText(name);
        // Expansion state and text are set only for non-empty content; empty content is hidden
        // further down.
        if (!TextUtils.isEmpty(content)) {
            // The saved flag is restored before setText so the view lays out in the state the user
            // left it in, for example a row scrolled away while expanded stays expanded when
            // rebound.
            circleViewHolder.contentTv.setExpand(circleItem.isExpand());
            circleViewHolder.contentTv.setExpandStatusListener(new ExpandTextView.ExpandStatusListener() {
                @Override
                public void statusChange(boolean isExpand) {
                    circleItem.setExpand(isExpand);
                }
            });
            circleViewHolder.contentTv.setText(UrlUtils.formatUrlString(content));
        }

        ImageView img_giveThumbsUp = circleViewHolder.img_giveThumbsUp;
        TextView txt_upCount = circleViewHolder.txt_upCount;
        setGiveThumbsUpBG(img_giveThumbsUp,circleItem);
        updateGiveThumbsUpNum(txt_upCount,circleItem);
        // Visibility is set on every bind, including the empty case, because a recycled holder may
        // still show the previous item's content.
        circleViewHolder.contentTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // digCommentBody wraps the nested list. It is shown only when the bean reports comments
        // and hidden otherwise, so a reused row drops the old comments.
        if (hasComment) {
            if (hasComment) {
                // Click positions index into this item's own commentsDatas, captured at bind time,
                // so each row's listener reads its own bean's comments.
                circleViewHolder.commentList.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        CommentDetailItemBean commentItem = (CommentDetailItemBean)commentsDatas.get(position);
                        DatasUtil.curUser.getId().equals(commentItem.getUser().getId());
                    }
                });
                circleViewHolder.commentList.setOnItemLongClickListener(new CommentListView.OnItemLongClickListener() {
                    @Override
                    public void onItemLongClick(int position) {
                        CommentDetailItemBean commentItem = (CommentDetailItemBean)commentsDatas.get(position);
                    }
                });
                circleViewHolder.commentList.setDatas(commentsDatas);

                circleViewHolder.commentList.setVisibility(View.VISIBLE);
            } else {
                circleViewHolder.commentList.setVisibility(View.GONE);
            }

            circleViewHolder.digCommentBody.setVisibility(View.VISIBLE);
        } else {
            circleViewHolder.digCommentBody.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_detail, parent, false);

        return new URLViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * A plain holder that only passes the item view to the base class and adds no fields.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
