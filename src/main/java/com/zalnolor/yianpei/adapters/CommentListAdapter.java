/*
 * Shows a ListView of CommentListBean comments for one NewsBean and turns taps on each row into a
 * like toggle, a more-actions popup, or navigation to the comment detail screen. The like state
 * and count are changed directly on the bean and redrawn, then reported through the optional
 * CommentInterface with the news id, comment id and "1" or "0". The popup's choices come back
 * through PopupItemClickListener, which forwards them to the same interface. Until
 * setCommentInterface is called, likes only update the row and popup choices do nothing.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.CommentDetailActivity;
import com.zalnolor.yianpei.bean.CommentListBean;
import com.zalnolor.yianpei.bean.MoreActionItemBean;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.holder.CommentListHolder;
import com.zalnolor.yianpei.interfaces.CommentInterface;
import com.zalnolor.yianpei.view.MorePopupWindow;

import java.util.List;

public class CommentListAdapter extends BaseMyAdapter{
    /**
     * Null until setCommentInterface is called; every callback path checks for null before using
     * it.
     */
    public CommentInterface commentInterface;
    /**
     * The news these comments belong to. Its id goes into every interface call, and the bean is
     * passed to the popup and to the detail screen.
     */
    public NewsBean newsBean;
    public CommentListAdapter(Context mContext, List<CommentListBean> mList, int mLayoutId,NewsBean newsBean) {
        super(mContext, mList, mLayoutId);
        this.newsBean = newsBean;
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

    /**
     * 重置列表中数据
     */
    @Override
    public void refreshAdapter(List list) {
        super.refreshAdapter(list);
    }

    /**
     * Boolean flag: false shows the unselected icon and true shows the selected one.
     */
    private void setGiveThumbsUpBG(ImageView img_applaud,CommentListBean itemBean){
        if(!itemBean.getGiveThumbsUp()){//未点赞，点击后点赞--灰未点
            img_applaud.setBackgroundResource(R.mipmap.icon_applaud_nor);
        } else {
            img_applaud.setBackgroundResource(R.mipmap.icon_applaud_sel);
        }
    }

    /**
     * Adjusts the stored count by the flag that was just toggled, so it must run after the flag
     * changes. Example: with a count of 5, the flag turns true and the count becomes 6; a second
     * tap sets the flag false and the count returns to 5.
     */
    private void updateGiveThumbsUpNum(TextView txt_applaud,CommentListBean itemBean){
        if(itemBean.getGiveThumbsUp()){
            itemBean.setGiveThumbsUpNum(itemBean.getGiveThumbsUpNum()+1);
        }else{
            itemBean.setGiveThumbsUpNum(itemBean.getGiveThumbsUpNum()-1);
        }
        txt_applaud.setText(String.valueOf(itemBean.getGiveThumbsUpNum()));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CommentListHolder holder;
        final CommentListBean commentListBean = (CommentListBean)mList.get(position);
        if(convertView==null){
            holder = new CommentListHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_commentName = (TextView) convertView.findViewById(R.id.item_comment_list_txt_commentName);
            holder.txt_upCount = (TextView) convertView.findViewById(R.id.item_comment_list_txt_upCount);
            holder.txt_location = (TextView) convertView.findViewById(R.id.item_comment_list_txt_location);
            holder.txt_commentTime = (TextView) convertView.findViewById(R.id.item_comment_list_txt_commentTime);
            holder.txt_commentContent = (TextView)convertView.findViewById(R.id.item_comment_list_txt_commentContent);
            holder.txt_replyCount = (TextView)convertView.findViewById(R.id.item_comment_list_txt_replyCount);
            holder.img_commentMore = (ImageView)convertView.findViewById(R.id.item_comment_list_img_commentMore);
            holder.img_commentImageUrl = (ImageView)convertView.findViewById(R.id.item_comment_list_img_commentImageUrl);
            holder.llayout_replyCount = (LinearLayout)convertView.findViewById(R.id.item_comment_list_llayout_replyCount);
            holder.img_giveThumbsUp = (ImageView) convertView.findViewById(R.id.item_comment_list_img_giveThumbsUp);
            convertView.setTag(holder);
        }else{
            holder = (CommentListHolder)convertView.getTag();
        }
        holder.txt_commentName.setText(commentListBean.getCommentName());
        holder.txt_commentTime.setText(commentListBean.getCommentTime());
        holder.txt_commentContent.setText(commentListBean.getCommentContent());
        // The count is shown here from the bean without adjustment; only a tap changes it.
        holder.txt_upCount.setText(String.valueOf(commentListBean.getGiveThumbsUpNum()));
        final ImageView imageView = holder.img_giveThumbsUp;
        final TextView textView = holder.txt_upCount;
        setGiveThumbsUpBG(imageView,commentListBean);
        // A new listener is set on each bind so it closes over the bean for the current position,
        // not the one a recycled row last showed.
        holder.img_giveThumbsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like flag is flipped on the bean itself, so the change survives scrolling
                // and rebinding.
                if(!commentListBean.getGiveThumbsUp()){//未点赞，点击后点赞--灰未点
                    commentListBean.setGiveThumbsUp(true);
                }else{
                    commentListBean.setGiveThumbsUp(false);
                }
                // The icon is redrawn first, then the count is adjusted and shown, both from the
                // new flag.
                setGiveThumbsUpBG(imageView,commentListBean);
                updateGiveThumbsUpNum(textView,commentListBean);

                if (commentInterface != null){
                    // The new state is sent as a string: "1" for liked and "0" for not liked.
                    int giveThumbsUp = 0 ;
                    if (commentListBean.getGiveThumbsUp()){
                        giveThumbsUp = 1;
                    }
                    // newsId is turned into a string by concatenating it with "".
                    commentInterface.giveThumbsUp(newsBean.getNewsId()+"",commentListBean.getCommentId(),giveThumbsUp+"");
                }
            }
        });

        // The context is taken from the row view, and both the popup and the started activity use
        // it.
        final Context context = convertView.getContext();
        holder.img_commentMore.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The popup is given the news and comment beans so its item click can hand them
                // back to PopupItemClickListener.
                MorePopupWindow popupWindow = new MorePopupWindow(context, newsBean, commentListBean);
                popupWindow.setmItemClickListener(new PopupItemClickListener());
                popupWindow.showPopupWindow(v);
            }
        });

        holder.llayout_replyCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both beans go into the bundle as Serializable under keys read from string
                // resources, so the detail screen must read them with the same keys.
                Bundle bundle = new Bundle();
                bundle.putSerializable(ResourceUtil.getString(context, R.string.bundle_news_bean_key),newsBean);
                bundle.putSerializable(ResourceUtil.getString(context, R.string.bundle_comment_list_bean_key),commentListBean);
                IntentUtil.startActivity(context,
                        CommentDetailActivity.class,
                        bundle);
            }
        });

        return convertView;
    }

    /**
     * Maps popup positions to actions. Position 1 calls toPublishComment with the news id, the
     * comment id and an empty string, position 2 calls accuseComment with the news id and comment
     * id, and any other position does nothing.
     */
    public class PopupItemClickListener implements MorePopupWindow.OnItemClickListener{

        @Override
        public void onItemClick(MoreActionItemBean item, int position, NewsBean newsBean, CommentListBean commentListBean) {
            switch (position) {
                case 1://发表评论
                    if (commentInterface != null){
                        commentInterface.toPublishComment(String.valueOf(newsBean.getNewsId()),commentListBean.getCommentId(),"");
                    }
                    break;
                case 2://评论举报
                    if (commentInterface != null){
                        commentInterface.accuseComment(String.valueOf(newsBean.getNewsId()),commentListBean.getCommentId());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setCommentInterface(CommentInterface commentInterface) {
        this.commentInterface = commentInterface;
    }

}
