/*
 * Handles taps on a splash ad. A lazily created proxy first decides whether the click is consumed;
 * otherwise the click is reported through SplashAdView.handleAdClick with the ad's content view
 * and context, tagged with the CLICK trigger-source ordinal.
 */
package com.jd.ad.sdk.click;

import aspect.ClickEvent;

import android.view.View;

import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.jd.ad.sdk.dl.common.CommonConstants;
import com.jd.ad.sdk.splash.SplashAdView;

public class SplashClickListener implements View.OnClickListener {
    public final SplashAdView splashAd;

    /**
     * Created on the first click and reused afterwards, so its state carries across taps.
     */
    private ClickMethodProxy clickProxy;

    public SplashClickListener(SplashAdView splashAdView) {
        this.splashAd = splashAdView;
    }

    @Override
    public void onClick(View view) {
        if (clickProxy == null) {
            clickProxy = new ClickMethodProxy();
        }

        // The proxy may swallow the click (e.g. repeated clicks)
        ClickEvent proxyMethod = ClickEvent.create("com/jd/ad/sdk/jad_s_an/jad_s_an",
                "onClick", new Object [] {view});
        // A true result ends handling here, and no ad click is reported.
        if (clickProxy.onClickProxy(proxyMethod)){
            return;
        }

        // Drop every callback still pending on this view
        View callbackView = splashAd.callbackView;
        if (callbackView != null) {
            callbackView.removeCallbacks(null);
        }

        View contentView = splashAd.contentView;
        // Without a content view or its context, the click is dropped silently.
        if (contentView != null && contentView.getContext() != null) {
            SplashAdView.handleAdClick(splashAd, splashAd.contentView.getContext(), splashAd.contentView,
                    1, 0,
                    CommonConstants.AdTriggerSourceType.CLICK.ordinal());
        }
    }
}
