/*
 * Shows a list of photo paths, each in one image view, and passes a tap on a photo to the
 * TakePhotoInterface with that row's position. The items, context and layout id come from
 * BaseMyAdapter; the count, item and refresh overrides only delegate to it.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.holder.SuggestionPhotoHolder;
import com.zalnolor.yianpei.interfaces.TakePhotoInterface;

import java.util.List;

public class SuggestionPhotoAdapter extends BaseMyAdapter {

    /**
     * Stays null until setTakePhotoListener is called, and taps before then do nothing.
     */
    public TakePhotoInterface takePhotoListener;


    public SuggestionPhotoAdapter(Context context, List<String> list, int layoutId) {
        super(context, list, layoutId);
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
    public void refreshAdapter(List list) {
        super.refreshAdapter(list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        SuggestionPhotoHolder suggestionPhotoHolder;
        // Each item is read as a String path; an item of another type fails this cast.
        String path = (String) mList.get(position);

        if (convertView == null) {

            suggestionPhotoHolder = new SuggestionPhotoHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);

            suggestionPhotoHolder.img_photo = (ImageView) convertView.findViewById(R.id.item_suggestion_photo_img_photo);

            convertView.setTag(suggestionPhotoHolder);
        } else {
            suggestionPhotoHolder = (SuggestionPhotoHolder) convertView.getTag();
        }

        // An empty path loads a null model, which clears any earlier request and image on a recycled view.
        if(!TextUtils.isEmpty(path)){
            Glide.with(mContext).load(path).into(suggestionPhotoHolder.img_photo);
        } else {
            Glide.with(mContext).load((String) null).into(suggestionPhotoHolder.img_photo);
        }


        //点击事件监听
        suggestionPhotoHolder.img_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(takePhotoListener!=null){
                    takePhotoListener.toTakePhoto(position);
                }
            }
        });

        return convertView;
    }

    /**
     * 点击拍照接口回调方法
     * @param takePhotoListener
     */
    public void setTakePhotoListener(TakePhotoInterface takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }
}
