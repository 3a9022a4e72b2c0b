/*
 * Opens a full-screen white dialog that loads the given address into a WebView with JavaScript on.
 * It shows itself at the end of the constructor, so a subclass only supplies closePdf. The back
 * button and the system back key both end in dismiss, and the dismiss listener turns every close
 * into one closePdf call.
 */
package com.zalnolor.yianpei.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.databinding.DialogPdfBinding;
import com.zalnolor.yianpei.utils.StatusBarUtils;

/**
 * 全屏显示PDF资料的弹框，构造时即显示；点返回按钮或返回键关闭，关闭时回调closePdf
 */
public abstract class PdfDialog extends BaseDialog {

    /**
     * 弹框关闭时调用
     */
    public abstract void closePdf();

    public PdfDialog(Context context, String pdfUrl) {
        super(context);
        DialogPdfBinding binding = DialogPdfBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(R.color.white);
        // 状态栏占位
        binding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(context);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(pdfUrl);
        binding.backBtn.setOnClickListener(v -> dismiss());
        // The callback is hooked to dismiss rather than to the button, so every way of closing
        // reaches closePdf.
        setOnDismissListener(dialog -> closePdf());
        show();
    }
}
