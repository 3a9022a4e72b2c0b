/*
 * Toggles the related-header description between one collapsed line and up to 100 lines, reporting
 * each direction to Ll(). It reaches the views and template through its DescTask, which attaches
 * it only when the text spans several lines.
 */
package com.kwad.components.ct.horizontal.video.related.view;

import android.view.View;

import aspect.ClickEvent;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;

final class DescClickListener implements View.OnClickListener {
    private ClickMethodProxy clickProxy;
    final DescTask task;

    DescClickListener(DescTask descTask) {
        this.task = descTask;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickMethodProxy clickMethodProxy = this.clickProxy;
        // The proxy is created on the first click and reused afterwards; when it handles the
        // event, the toggle is skipped.
        if (clickMethodProxy == null) {
            clickMethodProxy = new ClickMethodProxy();
        }
        this.clickProxy = clickMethodProxy;
        ClickEvent clickEvent = ClickEvent.create("com/kwad/components/ct/horizontal/video/b/c/a$2$2", "onClick", new Object[]{view});
        if (clickMethodProxy.onClickProxy(clickEvent)) {
            return;
        }
        // More than one laid-out line means the text is currently expanded, so it collapses to one
        // line with the arrow at 180 degrees.
        if (this.task.presenter.descView.getLineCount() > 1) {
            com.kwad.components.ct.e.b.Ll().ah(this.task.template);
            this.task.presenter.descView.setMaxLines(1);
            this.task.presenter.arrowView.setRotation(180.0f);
        } else {
            com.kwad.components.ct.e.b.Ll().ag(this.task.template);
            this.task.presenter.descView.setMaxLines(100);
            this.task.presenter.arrowView.setRotation(0.0f);
        }
        this.task.presenter.descView.setText(com.kwad.components.ct.response.a.a_2.aN(this.task.template));
    }
}
