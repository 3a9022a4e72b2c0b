/*
 * Builds a bottom action panel inside a LinearLayout: initView inflates the layout and wires the
 * tap handlers, and bind styles the panel, wraps the config in a PanelState and runs a Presenter
 * tree that fills the buttons area. Panel items report clicks through the state's listener, which
 * fans each PhotoEvent out to every registered PanelListener, while taps on the cancel button or
 * on the panel's own background call onCancel. Callers bind before destroy and add listeners to
 * hear events; PanelDialog pairs addListener after bind with removeListener and destroy on detach.
 */
package com.kwad.components.ct.detail.photo.blacklist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.kwad.components.ct.common.ComponentLocator;
import com.kwad.components.ct.common.ViewStyleUtils;
import com.kwad.components.ct.detail.helper.DetailHelper;
import com.kwad.components.ct.detail.photo.style.ButtonStyle;
import com.kwad.components.ct.detail.photo.style.PhotoButtonIconProvider;
import com.kwad.components.ct.detail.photo.toolbar.BlacklistStateListener;
import com.kwad.components.ct.detail.photo.toolbar.PhotoEvent;
import com.kwad.components.ct.response.helper.TemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.home.ReportInfo;
import com.kwad.components.ec.api.EcLiveComponents;
import com.kwad.sdk.R;
import com.kwad.sdk.components.ComponentsHolder;
import com.kwad.sdk.core.config.DebugSwitch;
import com.kwad.sdk.mvp.Presenter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.DeviceUtils;
import com.kwad.sdk.utils.DeviceUtils2;
import com.kwad.sdk.utils.PreferenceUtils;
import com.kwad.sdk.utils.ToastUtils;

import aspect.ClickEvent;

import java.util.ArrayList;
import java.util.List;

public class BottomPanelView extends LinearLayout {
    /**
     * Rebuilt on every bind, so presenters always get the latest config even though the presenter
     * tree itself is kept.
     */
    protected PanelState state;

    public LinearLayout panelLayout = null;
    public LinearLayout buttonsLayout = null;
    public Button cancelButton = null;
    public int layoutId;

    public ButtonStyle defaultStyle;
    /**
     * Notified in insertion order; a listener added twice gets each event twice, and
     * removeListener drops only its first occurrence.
     */
    private List<PanelListener> listeners = new ArrayList<>();
    /**
     * Handed to presenters through PanelState; catching Throwable here means a failing
     * PanelListener is reported instead of propagating back into the clicked item's handler.
     */
    private BlacklistStateListener pageListener = new BlacklistStateListener() {
        @Override
        public final void onEvent(final PhotoEvent info) {
            try {
                BottomPanelView.this.dispatchEvent(info);
            } catch (Throwable e) {
                ServiceProvider.reportSdkCaughtException(e);
            }
        }
    };
    /**
     * Counts taps on the debug space view; cancel also resets it.
     */
    protected int clickCount;
    protected Presenter mPresenter;

    public BottomPanelView(Context context) {
        super(context);
        initView();
    }

    private PanelState createState(@NonNull PanelConfig conf) {
        PanelState panelState = new PanelState();
        panelState.config = conf;
        panelState.listener = pageListener;
        return panelState;
    }

    /**
     * Looks up the provider on each call and picks the alternate or default style from
     * conf.useAltStyle; only the panel background and the cancel button are styled here, while
     * defaultStyle keeps the default style read in initView.
     */
    private void bindStyle(PanelConfig conf) {
        PhotoButtonIconProvider provider = ComponentLocator.getInstance().get(PhotoButtonIconProvider.class);

        ButtonStyle style = conf.useAltStyle ? provider.getAlternateStyle() : provider.getDefaultStyle();

        ViewStyleUtils.setPanelBackground(panelLayout, style.panelBackground);

        ViewStyleUtils.setTextColor(cancelButton, style.cancelTextColor);
        ViewStyleUtils.setButtonBackground(cancelButton, style.cancelBackground);
    }

    protected final void cancel() {
        clickCount = 0;
        for (PanelListener listener : listeners) {
            listener.onCancel();
        }
    }

    /**
     * Adds items in a fixed order (report, primary action, side bar, author blacklist), each gated
     * by a config flag plus a runtime check. For the primary action, an e-commerce or live
     * template takes its presenter from EcLiveComponents when that component is registered,
     * otherwise nothing; an ad whose action button exists with non-empty text gets
     * ActionButtonPresenter, an ad with no button or empty text gets DefaultActionPresenter, and
     * any other template gets no primary item.
     */
    protected Presenter createPresenter(@NonNull PanelConfig conf) {
        Presenter presenter = new Presenter();

        CtAdTemplate template = conf.mAdTemplate;

        // The report item is skipped when the report reason list is null or empty.
        if (conf.showReportInfo) {
            List<ReportInfo> data = DetailHelper.getReportInfos();
            if (data != null && !data.isEmpty()) {
                presenter.addPresenter(new ReportPanelItem());
            }
        }

        if (conf.showPrimaryAction) {
            if (TemplateHelper.isEcommerce(template) || TemplateHelper.isLive(template)) {
                final EcLiveComponents components = ComponentsHolder.get(EcLiveComponents.class);
                if (components != null) {
                    presenter.addPresenter(components.createPanelPresenter());
                }

            } else if (TemplateHelper.isAd(template)) {
                if (TemplateHelper.hasActionButton(template)
                        && !TextUtils.isEmpty(TemplateHelper.getActionButtonText(template))) {
                    presenter.addPresenter(new ActionButtonPresenter());
                } else {
                    presenter.addPresenter(new DefaultActionPresenter());
                }
            }
        }

        if (conf.showSideBar && DetailHelper.isActionBarEnabled() && TemplateHelper.isAd(template)) {
            presenter.addPresenter(new ActionBarPresenter());
        }

        if (conf.showCommentEntry && DetailHelper.isBlacklistEnabled()) {
            presenter.addPresenter(new AuthorBlacklistPresenter());
        }

        return presenter;
    }

    public final void bind(@NonNull PanelConfig conf) {
        bindStyle(conf);

        state = createState(conf);

        // The tree is built only on the first bind; later binds keep the items chosen from the
        // first config and just rebind them to the new state.
        if (mPresenter == null) {
            mPresenter = createPresenter(conf);
            mPresenter.create(buttonsLayout);
        }

        mPresenter.bind(state);
    }

    public final void destroy() {
        // Precondition: bind has already run, since mPresenter is assigned only there.
        mPresenter.destroy();
    }

    /**
     * Runs from the constructor, so an override in a subclass executes before that subclass's own
     * field initializers.
     */
    protected void initView() {
        layoutId = R.layout.ksad_content_alliance_bottom_panel_2;

        LayoutInflater.from(getContext()).inflate(layoutId, this, true);

        defaultStyle = ComponentLocator.getInstance().get(PhotoButtonIconProvider.class).getDefaultStyle();

        panelLayout = findViewById(R.id.ksad_content_alliance_bottom_panel_layout);
        // The buttons area gets a listener that does nothing beyond the click proxy, so taps
        // landing between items are consumed there instead of reaching the root listener below
        // that cancels.
        buttonsLayout = findViewById(R.id.ksad_photo_bottom_panel_buttons_layout);
        // 避免事件穿透
        buttonsLayout.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy $$clickProxy;

            @Override
            public void onClick(View v) {
                if ($$clickProxy == null) {
                    $$clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/kwad/components/ct/detail/photo/d/f$2", "onClick",
                        new Object[]{v});
                $$clickProxy.onClickProxy(clickEvent);
            }
        });

        cancelButton = findViewById(R.id.ksad_photo_bottom_panel_cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy $$clickProxy;

            @Override
            public void onClick(View view) {
                if ($$clickProxy == null) {
                    $$clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/kwad/components/ct/detail/photo/d/f$3", "onClick",
                        new Object[]{view});
                // When the click proxy reports the event as handled, the cancel is skipped.
                if ($$clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                try {
                    cancel();
                } catch (Throwable e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        });

        // 点击取消
        setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy $$clickProxy;

            @Override
            public void onClick(View view) {
                if ($$clickProxy == null) {
                    $$clickProxy = new ClickMethodProxy();
                }
                ClickEvent clickEvent = ClickEvent.create("com/kwad/components/ct/detail/photo/d/f$4", "onClick",
                        new Object[]{view});
                if ($$clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                try {
                    // Taps on the root view that no child consumes also cancel the panel.
                    cancel();
                } catch (Throwable e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        });

        View space = findViewById(R.id.ksad_space);
        // The tap counter is wired only when the space view exists and debug mode is on.
        if (space != null && DebugSwitch.isDebugEnabled()) {
            // Debug only: more than 10 taps saves the device id and egid and shows a toast
            space.setOnClickListener(new View.OnClickListener() {
                private ClickMethodProxy $$clickProxy;

                @Override
                public void onClick(View v) {
                    if ($$clickProxy == null) {
                        $$clickProxy = new ClickMethodProxy();
                    }
                    ClickEvent clickEvent = ClickEvent.create("com/kwad/components/ct/detail/photo/d/f$5", "onClick",
                            new Object[]{v});
                    if ($$clickProxy.onClickProxy(clickEvent)) {
                        return;
                    }
                    clickCount++;
                    // Fires on the 11th tap, then resets, so the next save needs another 11 taps.
                    if (clickCount > 10) {
                        final String text = "did:" + DeviceUtils2.getDeviceId() + "\u2014\u2014\u2014\u2014\u2014\u2014egid:"
                                + DeviceUtils.getEGid();
                        PreferenceUtils.putString(getContext(), "ksad_debug_deviceId_and_gid", text);
                        ToastUtils.showToast(getContext(), "hello");
                        clickCount = 0;
                    }
                }
            });
        }
    }

    public final void removeListener(@NonNull PanelListener listener) {
        listeners.remove(listener);
    }

    public final void addListener(@NonNull PanelListener listener) {
        listeners.add(listener);
    }

    /**
     * Iterates the live list, so a callback that adds or removes a listener during dispatch makes
     * the ArrayList iterator throw ConcurrentModificationException.
     */
    public final void dispatchEvent(PhotoEvent info) {
        for (PanelListener listener : listeners) {
            listener.onEvent(info);
        }
    }

    /**
     * onEvent receives the tapped item's PhotoEvent; onCancel fires for the cancel button or a
     * root-view tap.
     */
    public interface PanelListener {
        void onEvent(PhotoEvent info);

        void onCancel();
    }

}
