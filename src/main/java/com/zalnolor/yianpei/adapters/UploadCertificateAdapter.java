/*
 * Shows one row per certificate, each with an image and a description field. Rows whose bean has
 * no image URL show a photo icon, and tapping that icon reports the row position to the
 * TakePhotoInterface set through setTakePhotoListener. Rows that already have a URL load that
 * image and are not clickable. Row views are inflated once and then reused through an
 * UploadCertificateHolder stored in the view's tag.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.UploadCertificateBean;
import com.zalnolor.yianpei.holder.UploadCertificateHolder;
import com.zalnolor.yianpei.interfaces.TakePhotoInterface;

import java.util.List;

/**
 * 上传证件列表：每行一张证件图片和说明，未上传的行点击图片拍照
 */
public class UploadCertificateAdapter extends BaseMyAdapter {

    /**
     * Receives the row position when an empty row's icon is tapped. It may be null, for example
     * before setTakePhotoListener is called, and then taps do nothing.
     */
    private TakePhotoInterface takePhotoListener;

    public UploadCertificateAdapter(Context mContext, List<UploadCertificateBean> mList, int mLayoutId) {
        super(mContext, mList, mLayoutId);
    }

    public void setTakePhotoListener(TakePhotoInterface takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UploadCertificateBean bean = (UploadCertificateBean) mList.get(position);
        UploadCertificateHolder holder;
        if (convertView == null) {
            holder = new UploadCertificateHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder.img_certificate = (ImageView) convertView.findViewById(R.id.item_upload_certificate_img_certificate);
            holder.et_description = (EditText) convertView.findViewById(R.id.item_upload_certificate_et_description);
            convertView.setTag(holder);
        } else {
            holder = (UploadCertificateHolder) convertView.getTag();
        }
        if (TextUtils.isEmpty(bean.getImageUrl())) {
            // 未上传：显示拍照图标，点击拍照
            Glide.with(mContext).load(R.mipmap.icon_photo).into(holder.img_certificate);
            // position is final so that the anonymous listener captures the row this view is bound
            // to now; each rebind replaces the listener.
            holder.img_certificate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (takePhotoListener != null) {
                        takePhotoListener.toTakePhoto(position);
                    }
                }
            });
        } else {
            Glide.with(mContext).load(bean.getImageUrl()).into(holder.img_certificate);
            // Clearing the listener matters because a recycled view may still carry the take-photo
            // listener of an earlier empty row, which would let an uploaded row start the camera.
            holder.img_certificate.setOnClickListener(null);
        }
        return convertView;
    }
}
