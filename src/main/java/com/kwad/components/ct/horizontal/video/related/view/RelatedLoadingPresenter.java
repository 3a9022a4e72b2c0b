/*
 * Drives the loading, error and no-more states of the related-video list from page loader
 * callbacks. onCreate finds the loading view and builds the no-more footer, which ax() needs when
 * it pulls the loader and adapters from the shared context and registers the page, retry and
 * template listeners; onUnbind undoes those registrations. Retry clicks refresh the loader, and
 * template changes call DU() on the loading view.
 */
package com.kwad.components.ct.horizontal.video.related.view;

import com.kwad.components.ct.horizontal.video.related.base.b;
import com.kwad.components.ct.horizontal.video.c_2;
import com.kwad.components.ct.horizontal.video.related.base.BaseRelatedPresenter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.widget.KSHalfPageLoadingView;
import com.kwad.components.ct.widget.KSPageLoadingView;
import com.kwad.components.ct.widget.b_2;
import com.kwad.sdk.R;
import com.kwad.sdk.core.network.e_2;
import com.kwad.sdk.lib.b.f_2;
import com.kwad.sdk.lib.b.g_2;
import com.kwad.sdk.lib.widget.a.d_2;
import com.kwad.sdk.utils.ac;

public final class RelatedLoadingPresenter extends BaseRelatedPresenter {
    private d_2 footerAdapter;
    private com.kwad.sdk.lib.widget.a.c_2<CtAdTemplate, ?> listAdapter;
    private com.kwad.sdk.lib.b.c_2<?, CtAdTemplate> pageLoader;
    private KSHalfPageLoadingView loadingView;
    private b_2 noMoreView;

    @Override
    public final void ax() {
        super.ax();
        this.pageLoader = ((b) this.chr).azS;
        this.listAdapter = ((b) this.chr).aJN;
        this.footerAdapter = ((b) this.chr).aJP;
        this.pageLoader.a(this.pageListener);
        this.loadingView.setRetryClickListener(this.retryListener);
        // Background 0 is fully transparent, so the list shows through until an error state needs
        // an opaque one.
        this.loadingView.setBackgroundColor(0);
        if (((b) this.chr).aPw != null) {
            ((b) this.chr).aPw.a(this.templateListener);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.loadingView = (KSHalfPageLoadingView) findViewById(R.id.ksad_horizontal_detail_video_related_page_loading);
        // Built once here; n() attaches it as a list footer only when z is true and the list has
        // items.
        this.noMoreView = new b_2(getContext(), true, "无更多内容");
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Detaches what ax() attached so loader and template callbacks stop reaching this
        // presenter's views.
        this.pageLoader.b(this.pageListener);
        this.loadingView.setRetryClickListener(null);
        this.loadingView.setBackgroundColor(0);
        if (((b) this.chr).aPw != null) {
            ((b) this.chr).aPw.b(this.templateListener);
        }
    }

    private c_2 templateListener = new c_2() {
        @Override
        public final void A(CtAdTemplate ctAdTemplate) {
            if (RelatedLoadingPresenter.this.loadingView != null) {
                RelatedLoadingPresenter.this.loadingView.DU();
            }
        }
    };
    private KSPageLoadingView.a_2 retryListener = new KSPageLoadingView.a_2() {
        @Override
        public final void Bp() {
            if (RelatedLoadingPresenter.this.pageLoader != null) {
                RelatedLoadingPresenter.this.pageLoader.refresh();
            }
        }
    };
    private f_2 pageListener = new g_2() {
        // Callback carrying an error code i: the loading indicators are cleared first, then the
        // code picks what is shown.
        @Override
        public final void a(boolean z, int i, String str) {
            RelatedLoadingPresenter.this.loadingView.hide();
            RelatedLoadingPresenter.this.loadingView.Nb();
            if (z) {
                // When z is true the view turns opaque white (-1 is 0xFFFFFFFF) and calls MY for
                // bHs, KU for bHg, and KV otherwise.
                RelatedLoadingPresenter.this.loadingView.setBackgroundColor(-1);
                if (e_2.bHs.errorCode == i) {
                    RelatedLoadingPresenter.this.loadingView.MY();
                } else if (e_2.bHg.errorCode == i) {
                    RelatedLoadingPresenter.this.loadingView.KU();
                } else {
                    RelatedLoadingPresenter.this.loadingView.KV();
                }
            } else {
                // Otherwise the list stays visible under a transparent background; bHg goes to
                // ac.dv, bHs triggers nothing, and any other code goes to ac.dw.
                RelatedLoadingPresenter.this.loadingView.setBackgroundColor(0);
                if (e_2.bHg.errorCode == i) {
                    ac.dv(RelatedLoadingPresenter.this.getContext());
                } else if (e_2.bHs.errorCode != i) {
                    ac.dw(RelatedLoadingPresenter.this.getContext());
                }
            }
            // The footer state follows the loader's HY() after every outcome.
            RelatedLoadingPresenter.this.noMoreView.cj(RelatedLoadingPresenter.this.pageLoader.HY());
        }

        @Override
        public final void m(boolean z, boolean z2) {
            // When z is true, DU() is called on the loading view only if the list has no items
            // yet, then Na() runs; otherwise the no-more footer gets DU() and Nb() runs.
            if (z) {
                if (RelatedLoadingPresenter.this.listAdapter.isEmpty()) {
                    RelatedLoadingPresenter.this.loadingView.DU();
                }
                RelatedLoadingPresenter.this.loadingView.Na();
                return;
            }
            RelatedLoadingPresenter.this.noMoreView.DU();
            RelatedLoadingPresenter.this.loadingView.Nb();
        }

        @Override
        public final void n(boolean z, boolean z2) {
            RelatedLoadingPresenter.this.loadingView.hide();
            RelatedLoadingPresenter.this.loadingView.Nb();
            RelatedLoadingPresenter.this.loadingView.setBackgroundColor(0);
            // When z is true, an empty list gets KV(), while a non-empty one adds the no-more
            // footer once (af guards duplicates) and scrolls back to position 0.
            if (z) {
                if (RelatedLoadingPresenter.this.listAdapter.isEmpty()) {
                    RelatedLoadingPresenter.this.loadingView.KV();
                } else {
                    if (!RelatedLoadingPresenter.this.footerAdapter.af(RelatedLoadingPresenter.this.noMoreView)) {
                        RelatedLoadingPresenter.this.footerAdapter.addFooterView(RelatedLoadingPresenter.this.noMoreView);
                    }
                    ((b) RelatedLoadingPresenter.this.chr).Ya.scrollToPosition(0);
                }
            }
            RelatedLoadingPresenter.this.noMoreView.cj(RelatedLoadingPresenter.this.pageLoader.HY());
        }
    };
}
