/*
 * Builds the header row of the related-video list, showing the current template's description and
 * date, plus a debug view when e_2.ZC() is true. ax() takes the adapter from the shared context,
 * registers a listener so each new template rebinds the header, and binds the first one; onUnbind
 * removes that listener. updateDesc posts a DescTask that settles collapsing once a line count
 * exists.
 */
package com.kwad.components.ct.horizontal.video.related.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ct.horizontal.video.related.base.b;
import com.kwad.components.ct.horizontal.video.c_2;
import com.kwad.components.ct.horizontal.video.related.base.BaseRelatedPresenter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.config.e_2;
import com.kwad.sdk.core.response.b.h_2;
import com.kwad.sdk.lib.widget.a.d_2;
import com.kwad.sdk.utils.ac;
import com.kwad.sdk.utils.ag;
import com.kwad.sdk.utils.be;
import com.kwad.sdk.utils.bq;
import com.kwad.sdk.utils.o;

public final class RelatedHeaderPresenter extends BaseRelatedPresenter {
    private d_2 adapter;
    /**
     * These views are package-visible because DescTask and DescClickListener change them directly.
     */
    ImageView arrowView;
    private TextView dateView;
    TextView descView;
    View descLayout;
    private View headerView;
    /**
     * Invoked through c_2.A whenever aPw reports a new template, so the same header is refilled
     * rather than re-created.
     */
    private c_2 templateListener = new c_2() {
        @Override
        public final void A(CtAdTemplate ctAdTemplate) {
            RelatedHeaderPresenter.this.bindHeader(ctAdTemplate);
        }
    };

    private void bindDebugView(View view, final CtAdTemplate ctAdTemplate) {
        if (e_2.ZC()) {
            View findViewById = view.findViewById(R.id.ksad_photo_debug_view);
            findViewById.setVisibility(0);
            findViewById.setOnTouchListener(new View.OnTouchListener() {
                private int touchCount;

                @Override // android.view.View.OnTouchListener
                @SuppressLint({"ClickableViewAccessibility"})
                public final boolean onTouch(View view2, MotionEvent motionEvent) {
                    // Action 0 is a down event; on the eleventh since the last reset, a text of
                    // be.getDeviceId(), the photo id if a template exists, and the egid goes to
                    // o.a and the count restarts. Returning false lets touches pass on.
                    if (motionEvent.getAction() == 0) {
                        int i = this.touchCount + 1;
                        this.touchCount = i;
                        if (i > 10) {
                            String str = "did:" + be.getDeviceId();
                            CtAdTemplate ctAdTemplate2 = ctAdTemplate;
                            String str2 = (ctAdTemplate2 != null ? str + "\r\nphotoId:" + h_2.j(com.kwad.components.ct.response.a.a_2.ay(ctAdTemplate2)) : str) + "\r\negid:" + ag.getEGid();
                            o.a(RelatedHeaderPresenter.this.getContext(), "ksad_debug_deviceId_and_gid", str2);
                            ac.ag(RelatedHeaderPresenter.this.getContext(), "hello");
                            this.touchCount = 0;
                        }
                    }
                    return false;
                }
            });
        }
    }

    private void bindHeader(CtAdTemplate ctAdTemplate) {
        // Views are inflated once and reused on every later bind; the ag check below keeps the
        // header from being added to the adapter twice.
        if (this.headerView == null) {
            this.headerView = LayoutInflater.from(getContext()).inflate(R.layout.ksad_horizontal_detail_related_header_layout, null);
            this.descView = (TextView) this.headerView.findViewById(R.id.ksad_horizontal_detail_video_related_header_desc);
            this.descLayout = this.headerView.findViewById(R.id.ksad_horizontal_detail_video_related_header_desc_layout);
            this.dateView = (TextView) this.headerView.findViewById(R.id.ksad_horizontal_detail_video_related_header_date);
            this.arrowView = (ImageView) this.headerView.findViewById(R.id.ksad_horizontal_detail_video_related_header_arrow);
        }
        if (!this.adapter.ag(this.headerView)) {
            this.adapter.addHeaderView(this.headerView);
        }
        // With a null template the header stays added but its text is not filled.
        if (ctAdTemplate == null) {
            return;
        }
        updateDesc(ctAdTemplate);
        bindDebugView(this.headerView, ctAdTemplate);
    }

    @Override
    public final void ax() {
        super.ax();
        // The adapter must be set here before bindHeader, which adds the header to it.
        this.adapter = ((b) this.chr).aJP;
        if (((b) this.chr).aPw != null) {
            ((b) this.chr).aPw.a(this.templateListener);
        }
        bindHeader(((b) this.chr).mAdTemplate);
    }

    final void updateDesc(CtAdTemplate ctAdTemplate) {
        // Max lines is reset to 100 first so the line count later read by DescTask reflects the
        // full text, not a previous collapse.
        this.descView.setMaxLines(100);
        String aN = com.kwad.components.ct.response.a.a_2.aN(ctAdTemplate);
        // Empty text hides the whole description row (8 removes it from layout), but the DescTask
        // is still posted.
        if (TextUtils.isEmpty(aN)) {
            this.descLayout.setVisibility(8);
        } else {
            this.descLayout.setVisibility(0);
        }
        this.descView.setText(com.kwad.components.ct.response.a.a_2.aN(ctAdTemplate));
        // Posting defers the line-count check until after the new text has been laid out.
        this.descView.post(new DescTask(this, aN, ctAdTemplate));
        // The date comes from photoInfo via bq.bJ plus a fixed suffix; reading photoInfo needs a
        // non-null template, which bindHeader checks before calling.
        this.dateView.setText(bq.bJ(h_2.p(ctAdTemplate.photoInfo)) + "发布");
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        if (((b) this.chr).aPw != null) {
            ((b) this.chr).aPw.b(this.templateListener);
        }
    }
}
