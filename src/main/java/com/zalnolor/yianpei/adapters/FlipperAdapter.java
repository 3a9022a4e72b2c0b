/*
 * Binds MineMessageBean notices into RecyclerView rows, each showing the notice content and the
 * first ten characters of its creation date. onCreateViewHolder inflates views_fillper_item, and
 * MessageViewHolder finds the two TextViews once. onBindViewHolder passes the bean at each
 * position to bind. The adapter holds the caller's list reference, so later changes to that list
 * appear after a notify call.
 */
package com.zalnolor.yianpei.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.MineMessageBean;

import java.util.List;

public class FlipperAdapter extends RecyclerView.Adapter<FlipperAdapter.MessageViewHolder> {
    private List<MineMessageBean> list;
    public FlipperAdapter(List<MineMessageBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder messageViewHolder, int i) {
        messageViewHolder.bind(list.get(i));
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MessageViewHolder(
                LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.views_fillper_item, viewGroup, false));
    }

    /**
     * 查看Holder
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        private TextView msg1;
        private TextView time_txt;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            msg1 = (TextView) itemView.findViewById(R.id.msg1);
            time_txt = (TextView) itemView.findViewById(R.id.time_txt);
        }

        public void bind(MineMessageBean bean) {
            msg1.setText(bean.getNoticeContent());
            // substring(0,10) needs a date string of at least ten characters: a shorter one throws
            // StringIndexOutOfBoundsException and a null one throws NullPointerException.
            time_txt.setText(bean.getCreateDate().substring(0,10));
        }
    }
}
