/*
 * Builds a small popup list for a comment: a non-clickable header with the commenter's name,
 * followed by the actions in mActionItems. A tap dismisses the popup, then passes the chosen
 * action, its list position, and the news and comment given at construction to the listener set
 * through setmItemClickListener. showPopupWindow toggles the popup below an anchor view.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalnolor.yianpei.bean.CommentListBean;
import com.zalnolor.yianpei.bean.MoreActionItemBean;
import com.zalnolor.yianpei.bean.NewsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论的“更多”弹窗。列表第0行是显示评论人的表头，
 * 之后依次是“回复”（position 1）和“举报”（position 2）。
 */
public class MorePopupWindow extends PopupWindow {

    private final NewsBean newsBean;
    private final CommentListBean commentListBean;
    /**
     * The order here sets the list order: index 0 appears at list position 1, right after the
     * header.
     */
    private final List<MoreActionItemBean> mActionItems = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public MorePopupWindow(Context context, NewsBean newsBean, CommentListBean commentListBean) {
        this.newsBean = newsBean;
        this.commentListBean = commentListBean;
        mActionItems.add(new MoreActionItemBean("回复"));
        mActionItems.add(new MoreActionItemBean("举报"));

        // Converts 12 dp to pixels for the header padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        TextView header = new TextView(context);
        header.setPadding(padding, padding, padding, padding);
        header.setTextColor(Color.parseColor("#999999"));
        header.setText(commentListBean.getCommentName());
        // isSelectable false keeps the header from firing item clicks, so the handler always
        // receives position 1 or more.
        listView.addHeaderView(header, null, false);

        List<CharSequence> titles = new ArrayList<>();
        for (MoreActionItemBean item : mActionItems) {
            titles.add(item.mTitle);
        }
        // The adapter holds only the action titles; the header is added separately, which is why
        // positions are shifted by one.
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the popup before notifying, even when no listener is set.
                dismiss();
                if (mItemClickListener != null) {
                    // position含表头，所以对应mActionItems.get(position - 1)
                    mItemClickListener.onItemClick(mActionItems.get(position - 1), position,
                            MorePopupWindow.this.newsBean, MorePopupWindow.this.commentListBean);
                }
            }
        });

        setContentView(listView);
        // Fixed 120 dp width; the height follows the list content.
        setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, context.getResources().getDisplayMetrics()));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside the popup or the back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    //在anchor下方右对齐弹出，已显示时再点则关闭
    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            dismiss();
        } else {
            showAsDropDown(anchor, 0, 0, Gravity.END);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MoreActionItemBean item, int position, NewsBean newsBean, CommentListBean commentListBean);
    }
}
