/*
 * Button view for a more action, built from an icon, a plain text and a vertical marquee text.
 * Taps on the inner icon are forwarded to whatever listener was last passed to setOnClickListener,
 * with this whole view as the clicked view. Callers therefore see the same source view whether the
 * icon or the layout itself is tapped.
 */
package com.kwad.components.ct.detail.photo.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.kwad.components.ct.detail.photo.widget.VerticalMarqueeTextView;
import com.kwad.sdk.R;
import com.kwad.sdk.view.ViewInflater;

import aspect.ClickEvent;

public final class MoreButtonView extends LinearLayout {
    private TextView moreTextOrigin;
    private VerticalMarqueeTextView moreText;
    private ImageView moreButton;
    private View.OnClickListener mOnClickListener;

    public MoreButtonView(Context context) {
        this(context, null);
    }

    private MoreButtonView(Context context, AttributeSet attributeSet) {
        super(context, null);
        initView();
    }

    private void initView() {
        ViewInflater.inflate(getContext(), R.layout.ksad_content_alliance_photo_more_button_2, this, true);
        this.moreButton = (ImageView) findViewById(R.id.ksad_photo_more_button);
        this.moreTextOrigin = (TextView) findViewById(R.id.ksad_photo_more_text_origin);
        this.moreText = (VerticalMarqueeTextView) findViewById(R.id.ksad_photo_more_text);
        // The forwarder reads mOnClickListener at tap time, so a later setOnClickListener call,
        // including one with null, takes effect without rewiring the icon.
        ClickHelper.setOnClickListener(this.moreButton, new View.OnClickListener() {
            private ClickMethodProxy $$clickProxy;

            @Override
            public final void onClick(View view) {
                if ($$clickProxy == null) {
                    $$clickProxy = new ClickMethodProxy();
                }
                ClickEvent joinPoint = ClickEvent.create("com/kwad/components/ct/detail/photo/e/e$1", "onClick", new Object[]{view});
                if ($$clickProxy.onClickProxy(joinPoint)) {
                    return;
                }
                if (MoreButtonView.this.mOnClickListener != null) {
                    MoreButtonView.this.mOnClickListener.onClick(MoreButtonView.this);
                }
            }
        });
    }

    /**
     * Switches to the static text and stops the marquee so it does not keep running while hidden.
     */
    public final void showMoreText() {
        this.moreTextOrigin.setVisibility(0);
        this.moreText.setVisibility(8);
        this.moreText.stopMarquee();
    }

    @Override
    public final void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // The listener is stored as well as set on the layout so that the icon's forwarder can
        // reach it.
        this.mOnClickListener = onClickListener;
    }
}
