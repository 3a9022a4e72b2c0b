/*
 * Puts a comment button into the detail page's bottom toolbar, shows the item's comment count on
 * it, and reacts to taps. The base class creates and attaches the view in onCreate, and this class
 * then keeps a typed reference to it. onBind reads the current template from the shared detail
 * context, marks the comment button as shown there and wires the click; onUnbind removes the
 * click. A tap first goes through the click proxy, then hands the template and position to each
 * bind listener in the context, calls the host's comment callback if one is set, and reports the
 * click.
 */
package com.kwad.components.ct.detail.photo.toolbar;

import android.view.View;

import androidx.annotation.NonNull;

import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.kwad.components.ct.detail.helper.DetailHelper;
import com.kwad.components.ct.report.CtAnalyticsManager;
import com.kwad.components.ct.response.helper.TemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.components.ComponentsHolder;
import com.kwad.sdk.utils.ToastUtils;

import aspect.ClickEvent;

public final class CommentToolbarItem extends ToolbarItem {
    private ClickMethodProxy $$clickProxy;
    private CtAdTemplate mAdTemplate;
    private CommentButtonView mCommentView;

    public interface ItemBindListener {
        void bind(@NonNull CtAdTemplate adTemplate, long position);
    }

    private CommentButtonView createCommentView() {
        return new CommentButtonView(getContext());
    }

    private void notifyItemBindListeners() {
        // Every listener in the context's items receives the same template and position; with no
        // listeners a tap notifies nobody here.
        for (ItemBindListener itemBindListener : this.detailContext.items) {
            itemBindListener.bind(this.detailContext.mAdTemplate, this.detailContext.position);
        }
    }

    @Override
    public final View createContentView() {
        return createCommentView();
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.detailContext.commentShown = true;
        this.mAdTemplate = this.detailContext.mAdTemplate;
        long commentCount = TemplateHelper.getCommentCount(this.mAdTemplate);
        // Ads get one extra count when the ad function is enabled, so an ad template with 10
        // comments shows 11.
        if (DetailHelper.isAdFunctionEnabled() && com.kwad.sdk.core.response.helper.AdTemplateHelper.isAd(this.mAdTemplate)) {
            commentCount++;
        }
        this.mCommentView.setCommentCount(commentCount);
        this.mCommentView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if ($$clickProxy == null) {
            $$clickProxy = new ClickMethodProxy();
        }
        ClickEvent joinPoint = ClickEvent.create("com/kwad/components/ct/detail/photo/e/f", "onClick", new Object[]{view});
        // A true result from the proxy consumes the tap and skips everything below.
        if ($$clickProxy.onClickProxy(joinPoint)) {
            return;
        }
        // For an ad with the ad function disabled, a toast replaces the listener call; the host
        // callback and the report below still run.
        if (com.kwad.sdk.core.response.helper.AdTemplateHelper.isAd(this.mAdTemplate)) {
            if (!DetailHelper.isAdFunctionEnabled()) {
                ToastUtils.showToast(view.getContext(), view.getContext().getString(R.string.ksad_ad_function_disable));
            } else {
                notifyItemBindListeners();
            }
        } else {
            notifyItemBindListeners();
        }
        KsContentPage.KsVideoBtnClickListener ksVideoBtnClickListener = this.detailContext.pageParams.videoBtnClickListener;
        if (ksVideoBtnClickListener != null) {
            ksVideoBtnClickListener.onCommentsClick(TemplateHelper.toContentItem(this.mAdTemplate));
        }
        CtAnalyticsManager.getInstance().reportCommentClick(this.detailContext.mAdTemplate);
        ComponentsHolder.get(com.kwad.components.ec.api.EcComponents.class);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This cast is valid only after super.onCreate, which creates contentView.
        this.mCommentView = (CommentButtonView) this.contentView;
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        this.mCommentView.setOnClickListener(null);
    }
}
