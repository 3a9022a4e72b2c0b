/*
 * Base RecyclerView adapter that keeps its items in one datas list, which subclasses read when
 * they create and bind their rows.
 */
package com.zalnolor.yianpei.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类，数据放在datas中，子类负责创建和绑定条目
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> datas = new ArrayList<T>();

    public List<T> getDatas() {
        return datas;
    }

    /**
     * 换数据，调用者自行notifyDataSetChanged
     */
    public void setDatas(List<T> datas) {
        // Stores the caller's list itself, not a copy, so later changes to it show through
        // getDatas. null is also stored as given.
        this.datas = datas;
    }
}
