/*
 * Shows text with a toggle label below it. When the text needs more than DEFAULT_MAX_LINES lines,
 * the toggle appears and switches between that limit and no limit. setText lays out the full text
 * first, then counts lines after layout to decide whether the toggle is needed. isExpand carries
 * over across setText calls, and the listener is told on each toggle tap.
 */
package com.zalnolor.yianpei.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zalnolor.yianpei.databinding.ViewExpandTextBinding;

/**
 * 可展开/收起的文本：超过最大行数时显示“全文”，点击后展开，再点击“收起”
 */
public class ExpandTextView extends LinearLayout {

    public static final int DEFAULT_MAX_LINES = 3;

    private final ViewExpandTextBinding binding;
    /**
     * Not reset by setText, so the previous state applies to new text unless setExpand is called.
     */
    private boolean isExpand;
    private ExpandStatusListener expandStatusListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = ViewExpandTextBinding.inflate(LayoutInflater.from(context), this, true);
        binding.textPlus.setTextColor(0xFF576B95);
        binding.textPlus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the new state after it has been applied.
                setExpand(!isExpand);
                if (expandStatusListener != null) {
                    expandStatusListener.statusChange(isExpand);
                }
            }
        });
    }

    public void setText(final CharSequence content) {
        // The limit is cleared first so getLineCount reports the full count, for example 5 rather
        // than 3.
        binding.contentText.setMaxLines(Integer.MAX_VALUE);
        binding.contentText.setText(content);
        // 行数要等布局完成后才知道
        binding.contentText.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = binding.contentText.getLineCount();
                // Exactly 3 lines hides the toggle; 4 or more shows it and applies the current
                // isExpand.
                if (lineCount > DEFAULT_MAX_LINES) {
                    binding.textPlus.setVisibility(View.VISIBLE);
                    applyExpand();
                } else {
                    binding.textPlus.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // While the toggle is hidden only the flag changes; the limit is applied once setText's
        // posted check finds more than three lines.
        if (binding.textPlus.getVisibility() == View.VISIBLE) {
            applyExpand();
        }
    }

    private void applyExpand() {
        binding.contentText.setMaxLines(isExpand ? Integer.MAX_VALUE : DEFAULT_MAX_LINES);
        binding.textPlus.setText(isExpand ? "收起" : "全文");
    }

    public void setExpandStatusListener(ExpandStatusListener listener) {
        this.expandStatusListener = listener;
    }

    public interface ExpandStatusListener {
        void statusChange(boolean isExpand);
    }
}
