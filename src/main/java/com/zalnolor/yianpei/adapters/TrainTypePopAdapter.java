/*
 * Draws a popup list of TrainTypeBean entries, each with a label and a check mark. Entries that
 * carry a child list get black text and those without get grey, and the check mark follows
 * isCheck. updateViewLocation lets a caller refresh the check mark of a single on-screen row and
 * swap in a new list without a full redraw.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.TrainTypeBean;
import com.zalnolor.yianpei.holder.TrainHolder;

import java.util.List;

public class TrainTypePopAdapter extends BaseMyAdapter {

    public LayoutInflater layoutInflater;


    public TrainTypePopAdapter(Context context, List list, int layoutId) {
        super(context, list, layoutId);
        this.layoutInflater = LayoutInflater.from(context);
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TrainHolder trainHolder;
        TrainTypeBean bean = (TrainTypeBean) mList.get(position);
        
        if (convertView == null) {
            trainHolder = new TrainHolder();
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);

            trainHolder.txt_title = (TextView) convertView.findViewById(R.id.item_train_type_pop_txt_name);
            trainHolder.img_selected = (ImageView) convertView.findViewById(R.id.item_train_type_pop_img_selected);

            convertView.setTag(trainHolder);
        } else {
            trainHolder = (TrainHolder) convertView.getTag();
        }

        //是否是子标签
        if (bean.getChildrenTrainTypeBeans() != null) {
            // A non-null child list, even an empty one, counts as having children and gets black
            // text.
            trainHolder.txt_title.setTextColor(Color.parseColor("#000000"));
        } else {
            trainHolder.txt_title.setTextColor(Color.parseColor("#B6B6B6"));
        }

        //标题名称
        trainHolder.txt_title.setText(bean.getDicLabel());

        //是否被选中
        if (bean.isCheck()) {
            trainHolder.img_selected.setVisibility(View.VISIBLE);
        } else {
            trainHolder.img_selected.setVisibility(View.GONE);
        }


        return convertView;
    }


    /**
     * 当列表的Item状态改变时需要局部来更新某个Item状态的方法
     *
     * @param mList
     * @param convertView
     * @param position
     */
    public void updateViewLocation(List<TrainTypeBean> mList, View convertView, int position) {
        // Nothing is updated when the row is not on screen, and the adapter's list is left
        // unchanged in that case.
        if (convertView == null) {
            return;
        }

        // Replacing the adapter's list keeps later getView calls in line with the state shown
        // here.
        this.mList = mList;
        // convertView must be a row built by getView, since its tag is read as a TrainHolder.
        TrainHolder trainHolder = (TrainHolder) convertView.getTag();

        // Only the check mark is updated; the text and its colour keep their last values.
        if (mList.get(position).isCheck()) {
            trainHolder.img_selected.setVisibility(View.VISIBLE);
        } else {
            trainHolder.img_selected.setVisibility(View.GONE);
        }

    }
}
