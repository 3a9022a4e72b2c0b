package com.zalnolor.yianpei.interfaces;

/**
 * 连接长按
 */
public interface RecycleViewItemListener {

    /**
     * 点击事件
     * @param position
     */
    public void onItemClick(int position);

    /**
     * 长按 item事件
     * @param position
     * @return
     */
    public boolean onItemLongClick(int position);
}
