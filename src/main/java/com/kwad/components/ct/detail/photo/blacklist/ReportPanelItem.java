/*
 * Adds a report button to the panel and, when tapped, sends itself as the PhotoEvent through the
 * bound state's listener, which BottomPanelView forwards to its PanelListeners and PanelDialog
 * turns into its result. The listener is captured in onBind and cleared in onUnbind, so taps
 * outside a binding do nothing.
 */
package com.kwad.components.ct.detail.photo.blacklist;

import android.view.View;
import android.widget.LinearLayout;

import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.kwad.components.ct.common.ComponentLocator;
import com.kwad.components.ct.detail.photo.newui.button.BlacklistButtonView;
import com.kwad.components.ct.detail.photo.style.PhotoButtonIconProvider;
import com.kwad.components.ct.detail.photo.toolbar.BlacklistStateListener;

import aspect.ClickEvent;

public final class ReportPanelItem extends AuthorPresenterBase {

    private ClickMethodProxy $$clickProxy;
    private BlacklistStateListener listener;

    private LinearLayout createButtonLayout() {
        return createReportButton();
    }

    private BlacklistButtonView createReportButton() {

        BlacklistButtonView view = new BlacklistButtonView(getContext());

        PhotoButtonIconProvider provider = ComponentLocator.getInstance().get(
                PhotoButtonIconProvider.class);

        // The icon always comes from the default style, even when the panel uses the alternate
        // style.
        view.setButtonImageResource(provider
                .getDefaultStyle().reportIconRes);

        view.setButtonText("举报");

        return view;
    }

    @Override
    public View createView() {
        return createButtonLayout();
    }

    @Override
    public void onBind() {
        super.onBind();
        listener = panelState.listener;
    }

    @Override
    public void onClick(View v) {
        if ($$clickProxy == null) {
            $$clickProxy = new ClickMethodProxy();
        }
        ClickEvent clickEvent = ClickEvent.create("com/kwad/components/ct/detail/photo/d/j", "onClick",
                new Object[]{v});
        // A click the proxy reports as handled sends no event.
        if ($$clickProxy.onClickProxy(clickEvent)) {
            return;
        }
        if (listener != null) {
            listener.onEvent(this);
        }
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        // Cleared so a tap arriving after unbind sends nothing to the old panel.
        listener = null;
    }
}
