/*
 * Renders a comment thread as one LinearLayout child per comment and builds every row again on
 * each refresh instead of recycling rows. setDatas stores the list and calls notifyDataSetChanged,
 * which clears the children and asks getView for each position. Each row is a TextView reading
 * "author 回复 target: content", with the names wrapped in spans colored itemColor. A per-row
 * CircleMovementMethod decides through isPassToTv whether a tap or long press reaches the item
 * listeners. Colors come from initAttrs, which only the constructors that take attributes call.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.bean.CommentDetailItemBean;
import com.zalnolor.yianpei.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 评论列表
 */

public class CommentListView extends LinearLayout {
    /**
     * Created lazily on the first getView call and reused for later rows.
     */
    private LayoutInflater layoutInflater;
    private List<CommentDetailItemBean> mDatas;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * With the single-argument constructor initAttrs never runs, so this and itemSelectorColor
     * stay 0.
     */
    private int itemColor;
    private int itemSelectorColor;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    /**
     * The position is captured by the listeners below, so it stays correct only until the list is
     * rebuilt.
     */
    private View getView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        View convertView = layoutInflater.inflate(R.layout.item_comment, null, false);
        final TextView tv = (TextView) convertView.findViewById(R.id.commentTv);
        // Each row gets its own movement method, passed itemSelectorColor for both arguments, and
        // the click listeners read its isPassToTv state.
        final CircleMovementMethod circleMovementMethod = new CircleMovementMethod(itemSelectorColor, itemSelectorColor);

        CommentDetailItemBean itemBean = mDatas.get(position);

        String userId = itemBean.getUser().getName();
        itemBean.getId();
        String toReplyUserIdName = "";
        // With no reply target, or a target whose name is empty, the reply part is skipped: "Ann:
        // hi" instead of "Ann 回复 Bob: hi".
        if (itemBean.getToReplyUser() != null) {
            toReplyUserIdName = itemBean.getToReplyUser().getName();
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        //填充评论
        builder.append(setClickableSpan(userId, itemBean.getUser().getId()));
        if (!TextUtils.isEmpty(toReplyUserIdName)) {
            builder.append(" ");
            builder.append("回复");
            builder.append(" ");
            builder.append(setClickableSpan(toReplyUserIdName, itemBean.getToReplyUser().getId()));
        }
        builder.append(":");
        builder.append(" ");
        builder.append(UrlUtils.formatUrlString(itemBean.getContent()));

        tv.setText(builder);
        tv.setMovementMethod(circleMovementMethod);
        // The listener field is read when the click happens, so a listener set after setDatas
        // still takes effect.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (circleMovementMethod.isPassToTv()) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            }
        });
        tv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (circleMovementMethod.isPassToTv()) {
                    if (onItemLongClickListener != null) {
                        onItemLongClickListener.onItemLongClick(position);
                    }
                    // Consumes the long press whenever isPassToTv is true, even with no listener;
                    // returning false lets normal long-press handling go on.
                    return true;
                }
                return false;
            }
        });
        return convertView;
    }

    @NonNull
    private SpannableString setClickableSpan(String content, String userId) {
        SpannableString spanStr = new SpannableString(content);
        SpannableClickable clickable = new SpannableClickable(itemColor) {
            @Override
            public void onClick(View widget) {
            }
        };
        // The span covers the whole name, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from stretching
        // over text appended after it, such as the colon.
        spanStr.setSpan(clickable, 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    public List<CommentDetailItemBean> getDatas() {
        return mDatas;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void initAttrs(AttributeSet attrs) {
        // Index 0 and index 1 are the first two attributes of the PraiseListView styleable; a
        // missing attribute falls back to the default color resources.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(0,
                    getResources().getColor(R.color.praise_item_default));
            itemSelectorColor = typedArray.getColor(1,
                    getResources().getColor(R.color.praise_item_selector_default));
        } finally {
            // The TypedArray is recycled in finally so it is released even if reading a color
            // throws.
            typedArray.recycle();
        }
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        // Views are removed before this check, so setting an empty list clears the rows already
        // shown.
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        // The loop index serves as both the data position and the child index, so each child is
        // added at the end.
        for (int i = 0; i < mDatas.size(); i++) {
            View itemView = getView(i);
            Objects.requireNonNull(itemView, "listview item layout is null, please check getView()...");
            addView(itemView, i, lp);
        }
    }

    /**
     * The caller's list is stored without copying, so changes made to it later only appear after
     * the next notifyDataSetChanged.
     */
    public void setDatas(List<CommentDetailItemBean> mDatas) {
        if (mDatas == null) {
            this.mDatas = new ArrayList<>();
        } else {
            this.mDatas = mDatas;
        }

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.onItemLongClickListener = itemLongClickListener;
    }
}
