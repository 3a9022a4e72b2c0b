/*
 * Options for one panel, assembled by PanelConfigBuilder and read by BottomPanelView and
 * PanelDialog: the template drives the ad, e-commerce, live and landscape checks, and the flags
 * gate the style and each optional item.
 */
package com.kwad.components.ct.detail.photo.blacklist;

import androidx.annotation.NonNull;

import com.kwad.components.core.CoreConfig;
import com.kwad.components.ct.response.model.CtAdTemplate;

public final class PanelConfig {
    @NonNull
    public final CtAdTemplate mAdTemplate;
    /**
     * The flags stay public and mutable after build; BottomPanelView reads them when bind runs.
     */
    public boolean useAltStyle;
    public boolean showPrimaryAction;
    public boolean showReportInfo;
    public boolean showCommentEntry;
    public boolean showSideBar;

    private PanelConfig(PanelConfigBuilder b) {
        mAdTemplate = b.mAdTemplate;
        // The null check runs only when CoreConfig.isDebug is set; otherwise a null template is
        // stored as is.
        if (CoreConfig.isDebug && mAdTemplate == null) {
            throw new IllegalStateException("mAdTemplate need to be set!");
        }
        useAltStyle = b.useAltStyle;
        showSideBar = b.showSideBar;
        showPrimaryAction = b.showPrimaryAction;
        showReportInfo = b.showReportInfo;
        showCommentEntry = b.showCommentEntry;
    }

    /**
     * Each flag defaults to false and the template to null, so any flag left unset keeps its item
     * off and the default style in use.
     */
    public final static class PanelConfigBuilder {
        private CtAdTemplate mAdTemplate;

        private boolean useAltStyle;
        private boolean showSideBar;
        private boolean showPrimaryAction;
        private boolean showReportInfo;
        private boolean showCommentEntry;

        public final PanelConfig build() {
            return new PanelConfig(this);
        }

        public final PanelConfigBuilder setShowPrimaryAction(boolean value) {
            showPrimaryAction = value;
            return this;
        }

        public final PanelConfigBuilder setShowReportInfo(boolean value) {
            showReportInfo = value;
            return this;
        }

        public final PanelConfigBuilder setShowCommentEntry(boolean value) {
            showCommentEntry = value;
            return this;
        }

        public final PanelConfigBuilder enableAltStyle(boolean value) {
            useAltStyle = value;
            return this;
        }

        public final PanelConfigBuilder setShowSideBar(boolean value) {
            showSideBar = value;
            return this;
        }

        public final PanelConfigBuilder setAdTemplate(CtAdTemplate adInfo) {
            mAdTemplate = adInfo;
            return this;
        }
    }
}
