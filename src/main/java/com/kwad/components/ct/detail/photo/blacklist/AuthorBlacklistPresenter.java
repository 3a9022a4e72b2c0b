/*
 * Presents a button in the photo detail panel that adds the current photo's author to a blacklist
 * or removes them from it. The button field is only assigned by getButtonView, so that call must
 * come before onBind and onCreate use the button. onBind reads the shared panel state, labels the
 * button from the author's isJoinedBlacklist flag, sets its icon and reports a show event. A click
 * sends an AuthorBlacklistRequest, and its callback flips the flag in the shared photo info, shows
 * a toast and notifies the listener. onUnbind releases the request and drops the listener.
 */
package com.kwad.components.ct.detail.photo.blacklist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.kwad.components.ct.detail.photo.style.ButtonStyle;
import com.kwad.components.ct.detail.photo.style.PhotoButtonIconProvider;
import com.kwad.components.ct.detail.photo.newui.button.BlacklistButtonView;
import com.kwad.components.ct.detail.photo.toolbar.BlacklistStateListener;
import com.kwad.components.ct.report.CtAnalyticsManager;
import com.kwad.components.ct.component.ComponentLocator;
import com.kwad.components.ct.request.AuthorBlacklistRequest;
import com.kwad.components.ct.response.helper.PhotoIdUtils;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.ui.util.DimensionUtils;
import com.kwad.sdk.utils.ToastUtils;
import aspect.ClickEvent;

public final class AuthorBlacklistPresenter extends AuthorPresenterBase {

    /**
     * Created lazily on the first click and asked before any request is sent, so it can consume
     * the click.
     */
    private ClickMethodProxy $$clickProxy;

    /**
     * Taken from panelState in onBind. Its mAdTemplate.photoInfo supplies the author id and
     * blacklist flag, and useAltStyle chooses the icon.
     */
    private PanelConfig detailModel;
    private BlacklistStateListener blacklistListener;

    private BlacklistButtonView blacklistButton;
    private AuthorBlacklistRequest blacklistRequest;

    /**
     * Cached at bind time and sent as a string with every request, so it always belongs to the
     * photo bound last.
     */
    private long mAuthorId;

    /**
     * Gets the shared icon provider from ComponentLocator and picks the alt or default style from
     * detailModel.useAltStyle. detailModel must already be set, which onBind does before calling
     * this.
     */
    private void updateButtonIcon() {
        final PhotoButtonIconProvider builder = ComponentLocator.getInstance().get(PhotoButtonIconProvider.class);

        final ButtonStyle iconRes;
        if (detailModel.useAltStyle) {
            iconRes = builder.getAltStyle();
        } else {
            iconRes = builder.getDefaultStyle();
        }

        blacklistButton.setButtonImageResource(iconRes.imageResId);
    }

    /**
     * Each call builds a new button view and replaces the field, so the view handed out last is
     * the one that onBind and onCreate change.
     */
    private LinearLayout createButtonContainer() {
        return createButton();
    }

    private BlacklistButtonView createButton() {
        blacklistButton = new BlacklistButtonView(getContext());
        return blacklistButton;
    }

    @Override
    public final View getButtonView() {
        return createButtonContainer();
    }

    /**
     * Adds dip2px of -6 to the current left margin, pulling the button left. For example, if
     * dip2px gives -12 px, a margin of 10 px becomes -2 px. Because it adds to the margin, each
     * call shifts the button again. If there are no layout params yet, nothing changes.
     */
    private static void applyLeftMargin(View button) {
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
        if (lp != null) {
            lp.leftMargin += DimensionUtils.dip2px(button.getContext(), -6.0f);
            button.setLayoutParams(lp);
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        final PanelState state = panelState;
        blacklistListener = state.listener;
        detailModel = state.config;

        mAuthorId = PhotoIdUtils.getAuthorId(detailModel.mAdTemplate.photoInfo);
        final boolean isJoinedBlacklist = detailModel.mAdTemplate.photoInfo.authorInfo.isJoinedBlacklist;
        // The label names the action a click would take: the out-blacklist string when the author
        // is already joined, and the in-blacklist string otherwise.
        blacklistButton.setButtonText(getContext().getString(
                isJoinedBlacklist ? R.string.ksad_out_blacklist : R.string.ksad_in_blacklist));

        updateButtonIcon();
        CtAnalyticsManager.getInstance().reportBlacklistButtonShow(detailModel.mAdTemplate);

        // A new request is made for each bind and released in onUnbind.
        blacklistRequest = new AuthorBlacklistRequest();
    }

    @Override
    public final Object getData() {
        return detailModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        applyLeftMargin(blacklistButton);
    }

    @Override
    public final void onClick(View v) {
        if ($$clickProxy == null) {
            $$clickProxy = new ClickMethodProxy();
        }
        // the click proxy may consume the click
        final ClickEvent clickEvent = ClickEvent.create("com/kwad/components/ct/detail/photo/d/b", "onClick", new Object[]{v});
        // When the proxy returns true, no blacklist request is sent.
        if ($$clickProxy.onClickProxy(clickEvent)) {
            return;
        }
        // Captured so the callback flips this same object later, even if detailModel is rebound
        // before the response arrives.
        final CtPhotoInfo.AuthorInfo authorInfo = detailModel.mAdTemplate.photoInfo.authorInfo;
        // The action code comes from the current flag: 2 when the author is already blacklisted, 1
        // when not. The flag only changes on success.
        blacklistRequest.send(String.valueOf(mAuthorId), authorInfo.isJoinedBlacklist
                        ? 2 : 1,
                new AuthorBlacklistRequest.AuthorBlacklistCallback() {
                    @Override
                    public final void onSuccess() {
                        // Toggling mirrors the action that was sent. For example, false at click
                        // time sends 1, becomes true here, and selects the joined toast.
                        authorInfo.isJoinedBlacklist = !authorInfo.isJoinedBlacklist;
                        ToastUtils.showToast(getContext(),
                                getContext().getString(
                                        authorInfo.isJoinedBlacklist
                                                ? R.string.ksad_has_joined_blacklist : R.string.ksad_has_removed_blacklist));
                        // The listener is nulled in onUnbind, so a response that arrives after
                        // unbind skips it.
                        if (blacklistListener != null) {
                            blacklistListener.onActionFinished(AuthorBlacklistPresenter.this);
                        }
                        CtAnalyticsManager.getInstance().reportBlacklistChanged(detailModel.mAdTemplate, authorInfo.isJoinedBlacklist);
                    }

                    @Override
                    public final void onError() {
                        // The flag is left unchanged on failure, so the next click sends the same
                        // action code again.
                        ToastUtils.showToast(getContext(), getContext().getString(R.string.ksad_operation_failed_tips));
                        if (blacklistListener != null) {
                            blacklistListener.onActionFinished(AuthorBlacklistPresenter.this);
                        }
                    }
                }
        );
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        blacklistRequest.release();
        blacklistListener = null;
    }

}
