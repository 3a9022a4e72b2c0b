/*
 * Presents a live-stream card inside a reward ad. attachStub picks one of two stub layouts by live
 * style (8 selects the shop layout), then initView looks up the child views and registers this
 * presenter as their click listener. onBindModel hands the ad template to bindTemplate, which
 * fills the title, author icon and button text, and either shows the inline logo or sets the
 * description only after a separate logo finishes loading. The view fields stay null until
 * attachStub has inflated a root, so it must run before binding or visibility changes;
 * onVisibilityChanged widens views on non-tablets and onClick maps each tapped view to a
 * handleAdClick call.
 */
package com.kwad.components.ad.reward.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import aspect.ClickEvent;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.kwad.components.ad.reward.RewardCallback;
import com.kwad.components.ad.reward.widget.KsAuthorIconView;
import com.kwad.components.core.widget.AuthorIconListener;
import com.kwad.components.core.widget.KsLogoView;
import com.kwad.sdk.R;
import com.kwad.sdk.ui.util.DimensionUtils;
import com.kwad.sdk.core.log.ExceptionLogger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdInfoProvider;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.ScreenUtils;

public final class RewardLiveCardPresenter extends BaseStubPresenter
  implements View.OnClickListener
{
  private KsAuthorIconView authorIconView;
  private TextView descriptionView;
  private TextView actionButton;
  /**
   * Set by attachStub; true only for live style 8, and it chooses both the looked-up views and the
   * resize branch in onVisibilityChanged.
   */
  private boolean isShopStyle = false;
  private KsLogoView logoView;
  /**
   * Created on each non-shop bind and read only for its logo text by setDescriptionRunnable.
   */
  private KsLogoView newLogoView;
  private RelativeLayout relativeLayout;
  private RewardCallback rewardCallback;
  /**
   * Holds the description between bindTemplate and the logo load callback.
   */
  private String pendingDescription;
  private TextView titleView;

  /**
   * Joins the description with the logo text; on any exception it falls back to the plain
   * description and forces the view visible so the text still appears.
   */
  private Runnable setDescriptionRunnable =
    new Runnable() {
      @Override
      public void run() {
        try {
          DimensionUtils.setTextWithLogo(descriptionView, pendingDescription,
                  KsLogoView.getLogoText(newLogoView));
        } catch (Exception e) {
          ExceptionLogger.printStackTraceOnly(e);
          descriptionView.setText(pendingDescription);
          descriptionView.setVisibility(View.VISIBLE);
        }
      }
    };
  /**
   * Created lazily on the first click.
   */
  private ClickMethodProxy $$clickProxy;

  public RewardLiveCardPresenter(RewardCallback rewardCallback) {
    this.rewardCallback = rewardCallback;
  }

  /**
   * Both stubs inflate into the same root id, so initView can look up views the same way for
   * either style.
   */
  public void attachStub(ViewGroup parentView, int liveStyle) {
    if (liveStyle == 8) {
      super.attachStubView(parentView, R.id.ksad_reward_origin_live_shop_stub,
              R.id.ksad_reward_origin_live_root);
      isShopStyle = true;
    } else {
      super.attachStubView(parentView, R.id.ksad_reward_origin_live_base_stub,
              R.id.ksad_reward_origin_live_root);
      isShopStyle = false;
    }
    initView();
  }

  /**
   * Does nothing for a null view or one whose params are not FrameLayout params; otherwise it sets
   * the gravity and a bottom margin of 20dp converted to pixels, then requests a new layout.
   */
  private static void adjustBottomMargin(View view, int gravity) {
    if (view == null) {
      return;
    }

    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams instanceof FrameLayout.LayoutParams) {
      FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
      frameParams.gravity = gravity;
      frameParams.bottomMargin = DimensionUtils.dip2px(view.getContext(), 20.0F);
      view.requestLayout();
    }
  }

  private void initView() {
    // No stub was attached, so every view field stays null.
    if (rootView == null) {
      return;
    }
    authorIconView = rootView.findViewById(R.id.ksad_live_author_icon);
    titleView = rootView.findViewById(R.id.kwad_actionbar_title);
    descriptionView = rootView.findViewById(R.id.kwad_actionbar_des_text);
    actionButton = rootView.findViewById(R.id.ksad_live_actionbar_btn);
    logoView = rootView.findViewById(R.id.ksad_reward_live_kwai_logo);
    // Only the base layout has this container; in shop style relativeLayout stays null, and
    // onVisibilityChanged touches it only in the non-shop branch.
    if (!isShopStyle) {
      relativeLayout =
        (RelativeLayout) this.rootView.findViewById(R.id.ksad_reward_origin_live_relative);
    }
    rootView.setOnClickListener(this);
    actionButton.setOnClickListener(this);
    authorIconView.setOnClickListener(this);
    descriptionView.setOnClickListener(this);
    titleView.setOnClickListener(this);
  }

  private void bindTemplate(AdTemplate template) {
    AdInfo info = AdInfoHelper.getAdInfo(template);
    titleView.setText(AdInfoProvider.getTitle(info));
    AuthorIconListener iconListener = new AuthorIconListener();
    authorIconView.setVisibility(View.VISIBLE);
    authorIconView.bindTemplate(template);
    authorIconView.setAuthorClickListener(iconListener);
    actionButton.setText(AdInfoProvider.getActionButtonText(info));
    // Reads the style from the ad info rather than isShopStyle, though both compare against 8.
    if (AdInfoProvider.getLiveStyle(info) == 8) {
      logoView.setVisibility(View.VISIBLE);
      logoView.loadTemplate(template);
      descriptionView.setText(AdInfoProvider.getDescription(info));
    } else {
      // The description is shown together with the logo once the logo has loaded.
      pendingDescription = AdInfoProvider.getDescription(info);
      newLogoView = new KsLogoView(rootView.getContext(), false);
      newLogoView.setLogoLoadFinishListener(
        new KsLogoView.LogoLoadFinishListener() {
          @Override
          public void onLogoLoadFinish() {
            // Posting queues the text update on the description view instead of running it inside
            // the load callback.
            descriptionView.post(setDescriptionRunnable);
          }
        });
      newLogoView.loadTemplate(template);
      logoView.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onVisibilityChanged(boolean visible) {
    super.onVisibilityChanged(visible);
    Context context = rootView.getContext();
    // Tablets keep the layout's own dimensions; phones get the horizontal card width.
    if (!ScreenUtils.isTablet()) {
      if (!isShopStyle) {
        rootView
          .findViewById(R.id.ksad_reward_origin_live_base1)
          .setVisibility(View.VISIBLE);
        // The card container and the action button are both set to the same card width.
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width =
          context
            .getResources()
            .getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
        relativeLayout.setLayoutParams(layoutParams);
        layoutParams = actionButton.getLayoutParams();
        layoutParams.width =
          context
            .getResources()
            .getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
        actionButton.setLayoutParams(layoutParams);
      } else {
        // In shop style the whole root is resized and then pinned with a bottom margin.
        ViewGroup.LayoutParams rootParams = rootView.getLayoutParams();
        rootParams.width =
          context
            .getResources()
            .getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
        rootView.setLayoutParams(rootParams);
        adjustBottomMargin(rootView, 85);
      }
    }
  }

  @Override
  public void onClick(View view) {
    if ($$clickProxy == null) {
      $$clickProxy = new ClickMethodProxy();
    }
    ClickEvent clickEvent = ClickEvent.create("com/kwad/components/ad/reward/n/o",
            "onClick", new Object[]{view});
    // Skip handling when the click proxy intercepts this event.
    if (this.$$clickProxy.onClickProxy(clickEvent)) {
      return;
    }
    // Each clickable view passes its own code as the third argument, so the callback can tell
    // which part of the card was tapped.
    if (view.equals(actionButton)) {
      rewardCallback.handleAdClick(0x1, view.getContext(), 0x1d, 0x1);
    } else if (view.equals(authorIconView)) {
      rewardCallback.handleAdClick(0x1, view.getContext(), 0x1e, 0x1);
    } else if (view.equals(descriptionView)) {
      rewardCallback.handleAdClick(0x1, view.getContext(), 0x20, 0x1);
    } else if (view.equals(titleView)) {
      rewardCallback.handleAdClick(0x1, view.getContext(), 0x1f, 0x1);
    } else if (view.equals(rootView)) {
      // Taps on the card background send 0x2 as the last argument, where every child view sends
      // 0x1.
      rewardCallback.handleAdClick(0x1, view.getContext(), 0x35, 0x2);
    }
  }

  @Override
  protected void onBindModel(RewardModel model) {
    super.onBindModel(model);
    // Runs after the base class has stored the model.
    bindTemplate(model.getAdTemplate());
  }
}
