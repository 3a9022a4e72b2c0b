/*
 * Adapter contract for FlowLayout: it reports an item count, creates one FlowViewHolder per item
 * and binds data into it by position. A holder wraps the item View that FlowLayout adds as a
 * child.
 */
package com.zalnolor.yianpei.component.flowlayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * FlowLayout的适配器：创建条目View并绑定数据
 */
public abstract class FlowAdapter<VH extends FlowAdapter.FlowViewHolder> {

    /**
     * Stays null until setFlowLayout is called.
     */
    protected FlowLayout flowLayout;

    public void setFlowLayout(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public abstract VH createView(ViewGroup parent, int viewType);

    public abstract void bindView(VH holder, int position);

    public abstract int getItemCount();

    /**
     * The itemView is final, so a holder always refers to the view that FlowLayout added for it.
     */
    public static class FlowViewHolder {
        public final View itemView;

        public FlowViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
