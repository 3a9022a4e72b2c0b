/*
 * Wraps an inflated search layout that holds a text field and a delete icon. It exposes the
 * field's text, hint, cursor position and text watchers, and the icon clears the field.
 * Construction inflates and attaches the layout, then looks up the two child views, then wires the
 * icon. The getters and setters depend on that sequence having finished.
 */
package com.zalnolor.yianpei.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalnolor.yianpei.R;

/**
 * 自定义搜索框，带删除图标文本输入框
 */
public class MySearchView extends RelativeLayout {

    private View view_Parent;

    // 可设置文本提示
    private EditText etSearch;
    // 清除文本
    private ImageView ivDeleteText;
    private Context context;

    public MySearchView(Context context) {
        super(context);
        init(context);
    }

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MySearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressLint("InflateParams")
    private void init(Context context) {
        this.context = context;
        // Inflating with no parent drops the layout params of the layout's root, so full-width,
        // wrap-content params aligned to the top are built explicitly below.
        view_Parent = LayoutInflater.from(this.context).inflate(R.layout.include_my_search_result, null);

        LayoutParams mParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(view_Parent, mParams);
        // This must follow addView, because findViewById only searches views already attached
        // under this layout. widgetListener in turn needs ivDeleteText to have been found.
        findViews();
        widgetListener();
        init();
    }

    public void findViews() {
        ivDeleteText = (ImageView) findViewById(R.id.ivDeleteText);
        etSearch = (EditText) findViewById(R.id.etSearch);
    }

    /**
     * 获取输入框光标位置
     */
    public int getLocation() {
        return etSearch.getSelectionStart();
    }

    /**
     * 获取搜索框文本
     */
    public String getSearchText() {
        return etSearch.getText().toString();
    }

    /**
     * 设置删除图标的隐藏与否
     */
    public void setDeleteTextVisibility(int visibility) {
        ivDeleteText.setVisibility(visibility);
    }

    /**
     * Empty hook, called last during construction after the child views and the delete listener
     * are ready.
     */
    public void init() {

    }

    /**
     * 设置输入框文本提示
     */
    public void setHint(String text) {
        etSearch.setHint(text);
    }

    /**
     * 设置搜索框文本
     */
    public void setSearchText(String text) {
        etSearch.setText(text);
    }

    /**
     * 监听输入框文本变化
     *
     * @param textWatcher 文本监听回调
     */
    public void setSearchTextWatcher(TextWatcher textWatcher) {
        // This adds a watcher rather than replacing one, so each call stacks another watcher on
        // the field.
        etSearch.addTextChangedListener(textWatcher);
    }

    public void widgetListener() {
        ivDeleteText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field this way also notifies every watcher added through
                // setSearchTextWatcher.
                etSearch.setText("");
            }
        });
    }

}
