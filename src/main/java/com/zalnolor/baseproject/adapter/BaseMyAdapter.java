/*
 * Base list adapter that holds a context, a raw list and a layout id for subclasses' getView, and
 * lets callers swap the list.
 */
package com.zalnolor.baseproject.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类，子类实现 getView
 */
public abstract class BaseMyAdapter extends BaseAdapter {

    public Context mContext;
    public List mList;
    public int mLayoutId;

    public BaseMyAdapter(Context mContext, List<?> mList, int mLayoutId) {
        this.mContext = mContext;
        this.mList = mList;
        this.mLayoutId = mLayoutId;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 更换数据并刷新列表
     */
    public void refreshAdapter(List mList) {
        // The new list replaces the old one by reference. notifyDataSetChanged then makes the list
        // view ask for the count and rows again.
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * 设置新的数据并刷新列表
     */
    public void setDataList(List mList) {
        refreshAdapter(mList);
    }
}
