/*
 * Supplies ViewPager pages, one per string in datas, each inflated from item_pager_image with a
 * centred progress bar on top and, once setImageSize has been called, a centred fixed-size
 * ImageView under it. The page View itself is the key object returned from instantiateItem, which
 * is why isViewFromObject compares view to object and destroyItem removes that object. saveState
 * returns null and restoreState does nothing, so the adapter keeps no state across recreation.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.ImageSizeBean;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends PagerAdapter {
    /**
     * Starts empty so getCount returns 0 before setDatas; setDatas ignores null, which keeps this
     * non-null.
     */
    private List<String> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private ImageSizeBean imageSize;
    /**
     * Holds only the most recently created sized view; each page built while a size is set
     * replaces it.
     */
    private ImageView smallImageView = null;

    public ImageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 移除ViewPager中指定位置的页面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //移除View
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if(datas == null) {
            return 0;
        }
        return datas.size();
    }

    /**
     * 显示ViewPager当前position位置处的视图
     *
     * @param container ViewPager
     * @param position  当前位置
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the page is added to the container by hand below; the root
        // is cast to FrameLayout, so the layout's root must be one.
        View view = inflater.inflate(R.layout.item_pager_image, container, false);
        if (view != null) {
            //找到资源文件ID
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            // With a size of width 300 and height 200, a 300x200 view is centred in the page and
            // CENTER_CROP scales its content to fill it.
            if (imageSize != null) {
                smallImageView = new ImageView(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageSize.getWidth(),
                        imageSize.getHeight());
                params.gravity = Gravity.CENTER;
                smallImageView.setLayoutParams(params);
                smallImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);//将图片等比例覆盖
                ((FrameLayout) view).addView(smallImageView);
            }

            // Added after the sized view, so it draws above it in the FrameLayout.
            ProgressBar progressBar = new ProgressBar(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            progressBar.setLayoutParams(params);
            ((FrameLayout) view).addView(progressBar);

            String path = datas.get(position);

            //ViewPager实例化view并调用addView方法添加view
            container.addView(view, 0);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        //判断显示的是否是同一张图片,这里返回view==object即可
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * A null argument keeps the previous list; nothing here notifies the pager, so the caller has
     * to call notifyDataSetChanged for the change to show.
     */
    public void setDatas(List<String> datas) {
        if(datas != null) {
            this.datas = datas;
        }
    }

    public void setImageSize(ImageSizeBean imageSize) {
        this.imageSize = imageSize;
    }
}
