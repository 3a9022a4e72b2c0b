/*
 * Runs after the description text is set and uses the laid-out line count to choose between
 * retrying, a collapsible one-line view with an arrow, or a plain view.
 */
package com.kwad.components.ct.horizontal.video.related.view;

import android.text.TextUtils;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.utils.bh;

final class DescTask extends bh {
    final RelatedHeaderPresenter presenter;
    final String descText;
    final CtAdTemplate template;

    DescTask(RelatedHeaderPresenter headerPresenter, String str, CtAdTemplate ctAdTemplate) {
        this.presenter = headerPresenter;
        this.descText = str;
        this.template = ctAdTemplate;
    }

    @Override
    public final void doTask() {
        int lineCount = this.presenter.descView.getLineCount();
        // Zero lines with non-empty text means layout has not happened yet, so updateDesc is rerun
        // after 100 ms.
        if (lineCount == 0 && !TextUtils.isEmpty(this.descText)) {
            this.presenter.descView.postDelayed(new DescRetry(this), 100L);
        } else if (lineCount > 1) {
            this.presenter.descView.setMaxLines(1);
            this.presenter.arrowView.setRotation(180.0f);
            this.presenter.arrowView.setVisibility(0);
            this.presenter.descView.setText(com.kwad.components.ct.response.a.a_2.aN(this.template));
            this.presenter.descLayout.setOnClickListener(new DescClickListener(this));
        } else {
            this.presenter.arrowView.setRotation(0.0f);
            this.presenter.arrowView.setVisibility(4);
            this.presenter.descLayout.setOnClickListener(null);
        }
    }
}
