/*
 * Shows a panel as a full-screen, transparent dialog and turns panel callbacks into dialog
 * results. onCreate picks a landscape or bottom panel from the template, binds it to the config
 * and subscribes panelCallback; an item event goes to the optional PanelListener and then ends the
 * dialog with that event, while a cancel ends it with a null result. DialogListener hears onShow
 * on each start and one onResult for each dismiss; onDetachedFromWindow unsubscribes and destroys
 * the panel.
 */
package com.kwad.components.ct.detail.photo.blacklist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ct.detail.photo.helper.PhotoTypeHelper;
import com.kwad.components.ct.detail.photo.toolbar.PhotoEvent;
import com.kwad.sdk.app.ActivityUtils;

public final class PanelDialog extends Dialog {
    private BottomPanelView panelView;
    private PanelConfig config;

    private DialogListener dialogListener;
    private BottomPanelView.PanelListener panelListener = null;
    /**
     * Forwards to the external listener first, so it sees the event before the dialog closes and
     * DialogListener gets its result.
     */
    private BottomPanelView.PanelListener panelCallback =
            new BottomPanelView.PanelListener() {
                @Override
                public final void onEvent(PhotoEvent info) {
                    if (panelListener != null) {
                        panelListener.onEvent(info);
                    }
                    dismissWithResult(info);
                }

                @Override
                public final void onCancel() {
                    if (panelListener != null) {
                        panelListener.onCancel();
                    }
                    dismiss();
                }
            };

    public PanelDialog(Context context, @NonNull PanelConfig config) {
        super(context);
        setOwnerActivity(ActivityUtils.getActivityFromContext(context));
        this.config = config;
    }

    /**
     * Calls super.dismiss rather than the override below, so DialogListener gets the event once
     * instead of a null result followed by the event.
     */
    public final void dismissWithResult(PhotoEvent info) {
        super.dismiss();
        DialogListener listener = dialogListener;
        if (listener != null) {
            listener.onResult(info);
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        DialogListener listener = dialogListener;
        if (listener != null) {
            listener.onResult(null);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (PhotoTypeHelper.useLandscapePanel(config.mAdTemplate)) {
            panelView = new LandscapePanelView(getContext());
        } else {
            panelView = new BottomPanelView(getContext());
        }

        panelView.bind(config);
        setContentView(panelView);

        panelView.addListener(panelCallback);

        setCanceledOnTouchOutside(true);

        // A transparent background plus match-parent size lets the panel's root view cover the
        // screen, so taps outside its content reach the root cancel listener.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the addListener call and the presenter creation done by bind in onCreate.
        panelView.removeListener(panelCallback);
        panelView.destroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        DialogListener listener = dialogListener;
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * Only one DialogListener is kept; setting another replaces it, and null stops results and
     * onShow calls.
     */
    public final void setDialogListener(DialogListener listener) {
        dialogListener = listener;
    }

    public final void setPanelListener(BottomPanelView.PanelListener listener) {
        panelListener = listener;
    }

    public interface DialogListener {

        void onShow();

        void onResult(@Nullable PhotoEvent info);

    }
}
