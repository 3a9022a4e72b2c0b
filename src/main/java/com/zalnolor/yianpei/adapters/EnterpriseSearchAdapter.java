/*
 * A generic BaseAdapter over an ArrayList that inflates item_enterprise rows and caches their
 * title, issuer and date views in an EnterpriseSearchHolder. The public type field chooses which
 * branch runs, with 3 marking in-site messages; it defaults to 0 and is read on every getView
 * call. The count, item lookup and ids come straight from the list, and each row's id equals its
 * position.
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.EnterpriseBean;
import com.zalnolor.yianpei.holder.EnterpriseSearchHolder;

import java.util.ArrayList;

public class EnterpriseSearchAdapter<T> extends BaseAdapter {
    public Context mContext;
    public ArrayList<T> data;
    /**
     * Compared with 3 both when a row is inflated and when its item is read.
     */
    public int type;

    public EnterpriseSearchAdapter(Context mContext, ArrayList<T> data) {
        this.data = data;

        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        EnterpriseSearchHolder holder;
        EnterpriseBean messageBean;
        // Inflation happens only for a new row; a recycled view reuses the holder set as its tag.
        if (view == null) {
            holder = new EnterpriseSearchHolder();
            if (type == 3/*站内信*/) {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise, viewGroup, false);
                holder.txt_title = (TextView) view.findViewById(R.id.item_enterprise_txt_title);
                holder.txt_issuer = (TextView) view.findViewById(R.id.item_enterprise_txt_issuer);
                holder.txt_publishTime = (TextView) view.findViewById(R.id.item_enterprise_txt_publishTime);
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise, viewGroup, false);
                holder.txt_title = (TextView) view.findViewById(R.id.item_enterprise_txt_title);
                holder.txt_issuer = (TextView) view.findViewById(R.id.item_enterprise_txt_issuer);
                holder.txt_publishTime = (TextView) view.findViewById(R.id.item_enterprise_txt_publishTime);
            }

            view.setTag(holder);
        } else {
            holder = (EnterpriseSearchHolder) view.getTag();
        }

        if (type == 3 /*站内信*/) {
            // The item is cast to EnterpriseBean, so T must be that type or a subtype, or the cast
            // throws ClassCastException.
            messageBean = (EnterpriseBean) data.get(i);
        } else {
            messageBean = (EnterpriseBean) data.get(i);
        }
        return view;
    }


}
