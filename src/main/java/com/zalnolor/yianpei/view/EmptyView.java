/*
 * Centered layout inflated from ViewEmptyBinding that shows a message, "暂无数据" until a caller sets
 * another.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zalnolor.yianpei.databinding.ViewEmptyBinding;

/**
 * 列表无数据时显示的空视图
 */
public class EmptyView extends LinearLayout {

    private final ViewEmptyBinding binding;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Attaching to this layout makes the inflated views its children at once.
        binding = ViewEmptyBinding.inflate(LayoutInflater.from(context), this, true);
        // Set in the constructor so the view never appears with blank text.
        setEmptyMessage();
    }

    //默认提示
    public void setEmptyMessage() {
        setEmptyMessage("暂无数据");
    }

    public void setEmptyMessage(String message) {
        binding.viewEmptyTvEmptyMessage.setText(message);
    }
}
