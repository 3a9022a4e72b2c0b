/*
 * Holds the config and event listener that BottomPanelView.bind rebuilds and hands to its
 * presenters.
 */
package com.kwad.components.ct.detail.photo.blacklist;

import com.kwad.components.ct.detail.photo.toolbar.BlacklistStateListener;

final class PanelState {
    public PanelConfig config;

    public BlacklistStateListener listener;
}
