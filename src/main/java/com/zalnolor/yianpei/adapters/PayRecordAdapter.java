/*
 * Binds PayRecordBean payment records to rows of seven TextViews: course title, amount, validity
 * length, payment method, number, validity time and payment time. View lookups happen once per
 * inflated row and are cached in a PayRecordHolder kept in the view tag, and list storage and
 * refreshing belong to BaseMyAdapter.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolor.baseproject.adapter.BaseMyAdapter;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.PayRecordBean;
import com.zalnolor.yianpei.holder.PayRecordHolder;

import java.util.List;

public class PayRecordAdapter extends BaseMyAdapter {
    //是否处于编辑状态
    public boolean isEditor=false;
    public PayRecordAdapter(Context mContext, List<PayRecordBean> mList, int mLayoutId) {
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
        // The cast assumes the base list holds only PayRecordBean objects.
        PayRecordBean bean=(PayRecordBean) mList.get(position);
        PayRecordHolder holder;
        if(convertView==null){
            holder=new PayRecordHolder();
            // Inflated with attachToRoot false because the list widget adds the returned row
            // itself.
            convertView= LayoutInflater.from(mContext).inflate(mLayoutId,parent,false);
            holder.txt_courseTitle=(TextView)convertView.findViewById(R.id.item_pay_record_txt_courseTitle);
            holder.txt_money=(TextView)convertView.findViewById(R.id.item_pay_record_txt_money);
            holder.txt_payValueTimeLength=(TextView)convertView.findViewById(R.id.item_pay_record_txt_payValueTimeLength);
            holder.txt_payMethod=(TextView)convertView.findViewById(R.id.item_pay_record_txt_payMethod);
            holder.txt_payNum=(TextView)convertView.findViewById(R.id.item_pay_record_txt_payNum);
            holder.txt_payValueTime=(TextView)convertView.findViewById(R.id.item_pay_record_txt_payValueTime);
            holder.txt_payTime=(TextView)convertView.findViewById(R.id.item_pay_record_txt_payTime);
            convertView.setTag(holder);
        }else{
            holder=(PayRecordHolder) convertView.getTag();
        }
        // All seven fields are written on every bind so a recycled row never shows the previous
        // record's values.
        holder.txt_courseTitle.setText(bean.getCourseTitle());
        holder.txt_money.setText(bean.getMoney());
        holder.txt_payValueTimeLength.setText(bean.getPayValueTimeLength());
        holder.txt_payMethod.setText(bean.getPayMethod());
        holder.txt_payNum.setText(bean.getPayNum());
        holder.txt_payValueTime.setText(bean.getPayValueTime());
        holder.txt_payTime.setText(bean.getPayTime());
        return convertView;
    }
    /**
     * Delegates entirely to BaseMyAdapter, which decides how the list is replaced and when the
     * widget redraws.
     */
    @Override
    public void refreshAdapter(List mList) {
        super.refreshAdapter(mList);
    }
}
