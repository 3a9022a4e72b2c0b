/*
 * Presenter base whose ax() stores anV(), cast to b, in chr before subclasses read their shared
 * fields from it.
 */
package com.kwad.components.ct.horizontal.video.related.base;

import com.kwad.components.ct.horizontal.video.related.base.b;
import com.kwad.components.ct.response.model.CtAdTemplate;

public abstract class BaseRelatedPresenter extends com.kwad.sdk.lib.a.a.a_2<CtAdTemplate, b> {
    @Override
    public void ax() {
        super.ax();
        this.chr = (b) anV();
    }
}
