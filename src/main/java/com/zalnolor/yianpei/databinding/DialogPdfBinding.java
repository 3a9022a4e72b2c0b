/*
 * Binds the dialog_pdf layout, a LinearLayout root with a TextView, a plain View and a jsbridge
 * BridgeWebView, all looked up by ID. Both inflate overloads build the tree and pass it to bind.
 * bind resolves back_btn, status_bar and webView in that order and throws naming the first one it
 * cannot find, so a returned binding has no null fields.
 */
package com.zalnolor.yianpei.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.zalnolor.yianpei.R;

public final class DialogPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backBtn;

  /**
   * Declared as plain View, so any view class under status_bar satisfies the lookup.
   */
  @NonNull
  public final View statusBar;

  /**
   * Typed as BridgeWebView, so a layout holding a plain WebView under this ID fails when
   * findChildViewById casts its result.
   */
  @NonNull
  public final BridgeWebView webView;

  private DialogPdfBinding(@NonNull LinearLayout rootView, @NonNull TextView backBtn,
      @NonNull View statusBar, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.statusBar = statusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If back_btn resolves but status_bar does not, the break leaves id equal to R.id.status_bar,
    // which the message then names.
    missingId: {
      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.webView;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogPdfBinding((LinearLayout) rootView, backBtn, statusBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
