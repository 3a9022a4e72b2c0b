/*
 * Binds a chapter-title row. It either inflates R.layout.item_chapter_title or wraps a root that
 * is already inflated, and holds typed references to the root LinearLayout and its title TextView.
 * Both inflate overloads end in bind, so every instance is built by bind and has both children
 * found.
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

import com.zalnolor.yianpei.R;

public final class ItemChapterTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chapterLin;

  @NonNull
  public final TextView chapterTitleTxt;

  private ItemChapterTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chapterLin,
      @NonNull TextView chapterTitleTxt) {
    this.rootView = rootView;
    // chapterLin and rootView refer to the same LinearLayout object, because bind passes the root
    // for both arguments.
    this.chapterLin = chapterLin;
    this.chapterTitleTxt = chapterTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand on the next lines, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chapter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterTitleBinding bind(@NonNull View rootView) {
    // The root view itself is the chapter layout.
    LinearLayout chapterLin = (LinearLayout) rootView;

    // If the title child is missing, bind throws an exception that names the child's resource id,
    // instead of returning a binding with a null field.
    TextView chapterTitleTxt = ViewBindings.findChildViewById(rootView, R.id.chapter_title_txt);
    if (chapterTitleTxt == null) {
      String missingId = rootView.getResources().getResourceName(R.id.chapter_title_txt);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChapterTitleBinding((LinearLayout) rootView, chapterLin, chapterTitleTxt);
  }
}
