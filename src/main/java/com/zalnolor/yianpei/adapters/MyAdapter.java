/*
 * Abstract adapter for a profile menu of MyBean rows, built on BaseMyAdapter, which holds
 * mContext, mList and mLayoutId. Each row shows an icon and a label, and the row whose label
 * matches one fixed string also shows a coloured status chosen by setVerifyState. getView always
 * shows the realAuth block and hides the head block; setHeadInfo, a separate public helper, fills
 * the avatar and names. Subclasses supply changeIcon, which runs when the head block is clicked.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.config.ServerConfigs;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.MyBean;
import com.zalnolor.yianpei.holder.MyHolder;

import java.util.List;

public abstract class MyAdapter extends BaseMyAdapter {
    public MyAdapter(Context mContext, List<MyBean> mList, int mLayoutId) {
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
        // The cast assumes mList holds MyBean objects; any other element type throws
        // ClassCastException here.
        MyBean bean=(MyBean) mList.get(position);
        MyHolder holder;
        if(convertView==null){
            holder=new MyHolder();
            convertView= LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.headImg=(ImageView)convertView.findViewById(R.id.item_my_img_head);
            holder.iconImg=(ImageView)convertView.findViewById(R.id.item_my_img_icon);
            holder.txt_nickName=(TextView)convertView.findViewById(R.id.item_my_txt_nickName);
            holder.txt_userName=(TextView)convertView.findViewById(R.id.item_my_txt_name);
            holder.txt_content=(TextView)convertView.findViewById(R.id.item_my_txt_name_def);
            holder.txt_state=(TextView)convertView.findViewById(R.id.item_my_txt_verify);
            holder.llayout_realAuth=(LinearLayout)convertView.findViewById(R.id.item_my_llayout_realAuth);
            holder.llayout_head=(LinearLayout)convertView.findViewById(R.id.item_my_llayout_head);

            convertView.setTag(holder);
        }else{
            holder=(MyHolder) convertView.getTag();
        }

        // Visibility is set on every bind, not only on inflate, because a recycled row keeps
        // whatever state its previous item left.
        holder.llayout_realAuth.setVisibility(View.VISIBLE);
        holder.llayout_head.setVisibility(View.GONE);
        setContentInfo(bean,holder);

        //第一项使用上圆角背景
        if(position==0){
            holder.llayout_realAuth.setBackgroundResource(R.drawable.white_round_corner_top_big);
        }

        // A new listener is attached on each bind, replacing the one from the row's previous item;
        // clicks are passed to the subclass.
        holder.llayout_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeIcon();//更换头像
            }
        });

        return convertView;
    }
    @Override
    public void refreshAdapter(List mList) {
        super.refreshAdapter(mList);
    }

    /**
     * getContent must be non-null because equals is called on it; the status view is hidden for
     * every other label so a recycled row does not show an old status.
     */
    public void setContentInfo(MyBean bean,MyHolder holder){
        holder.iconImg.setImageResource(bean.getIconImg());
        holder.txt_content.setText(bean.getContent());
        if(bean.getContent().equals("实名认证")){
            holder.txt_state.setVisibility(View.VISIBLE);
            setVerifyState(bean.getAuthState(),holder.txt_state);
        }else{
            holder.txt_state.setVisibility(View.GONE);
        }
    }

    /**
     * 设置认证状态
     */
    private void setVerifyState(int state,TextView txt_verify){
        // States 0, 1, 2 and 5 each set a fixed label and colour; any other value leaves the
        // TextView's text and colour as they were.
        switch (state){
            case 0:
                txt_verify.setText("未认证");
                txt_verify.setTextColor(Color.parseColor("#FFC3C3C3"));
                break;
            case 1:
                txt_verify.setText("审核中...");
                txt_verify.setTextColor(Color.parseColor("#FFA4AAB8"));
                break;
            case 2:
                txt_verify.setText("已认证");
                txt_verify.setTextColor(Color.parseColor("#FF4da7ff"));
                break;
            case 5:
                txt_verify.setText("未通过");
                txt_verify.setTextColor(Color.parseColor("#FFE22222"));
                break;
            default:
                break;
        }
    }

    //设置头像信息
    public void setHeadInfo(MyBean bean, MyHolder holder){
        // A null or empty url skips loading and leaves the current image; otherwise the base from
        // ServerConfigs.url is prefixed and Glide loads it cropped to a circle.
        String url = bean.getHeadImg();
        if (!TextUtils.isEmpty(url)){
            url = ServerConfigs.url("http://203.0.113.10:9000/upload/")+url;
            Glide.with(mContext).load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.headImg);
        }
        int authState = bean.getAuthState();
        // The stored nickname is shown only when authState is 2 and it is non-empty; every other
        // case shows the placeholder text. getNickName must be non-null when the state is 2.
        if(authState == 2){
            String nickName = "暂无昵称";
            if (!bean.getNickName().equals("")){
                nickName = bean.getNickName();
            }
            holder.txt_nickName.setText(nickName);
        }else {
            holder.txt_nickName.setText("暂无昵称");
        }

        holder.txt_userName.setText(bean.getUserName());
    }

    /**
     * Runs when the head block is clicked; each concrete subclass decides what that does.
     */
    public abstract void changeIcon();
}
