/*
 * Binds MyCommentBean rows to a layout showing a comment's title, content, time and a delete text.
 * Views are recycled through a MyCommentHolder kept in the view tag, and list storage and
 * refreshing come from BaseMyAdapter.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.MyCommentBean;
import com.zalnolor.yianpei.holder.MyCommentHolder;

import java.util.List;

public class MyCommentAdapter extends BaseMyAdapter {
    public MyCommentAdapter(Context mContext, List<MyCommentBean> mList, int mLayoutId) {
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
        // The base list is raw, so the cast assumes every element is a MyCommentBean.
        MyCommentBean bean=(MyCommentBean) mList.get(position);
        MyCommentHolder holder;
        // Inflation and findViewById happen only for new rows; recycled rows reuse the holder
        // cached in the tag.
        if(convertView==null){
            holder=new MyCommentHolder();
            convertView= LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_commentTitle=(TextView)convertView.findViewById(R.id.item_my_comment_txt_title);
            holder.txt_commentContent=(TextView)convertView.findViewById(R.id.item_my_comment_txt_content);
            holder.txt_commentTime=(TextView)convertView.findViewById(R.id.item_my_comment_txt_time);
            holder.txt_commentDelete=(TextView)convertView.findViewById(R.id.item_my_comment_txt_delete);
            convertView.setTag(holder);
        }else{
            holder=(MyCommentHolder) convertView.getTag();
        }
        holder.txt_commentContent.setText(bean.getCommentContent());
        holder.txt_commentTime.setText(bean.getCommentTime());
        holder.txt_commentTitle.setText(bean.getCommentTitle());
        // A new listener object is attached on every bind, replacing the one set for this row's
        // previous item.
        holder.txt_commentDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }
    @Override
    public void refreshAdapter(List mList) {
        super.refreshAdapter(mList);
    }
}
