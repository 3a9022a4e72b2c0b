/*
 * Ties an ExoPlayer's lifetime to window attachment: one is built on attach if none is set, and
 * whatever player is set is released and cleared on detach, so reattaching builds a new one.
 */
package com.zalnolor.yianpei.component.player;

import android.content.Context;
import android.util.AttributeSet;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

/**
 * 点播播放器：自带一个ExoPlayer，挂到窗口时创建，移出窗口时释放
 */
public class VodPlayerView extends PlayerView {

    public VodPlayerView(Context context) {
        super(context);
    }

    public VodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getPlayer() == null) {
            setPlayer(new ExoPlayer.Builder(getContext()).build());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (getPlayer() != null) {
            // A player set from outside is released here too.
            getPlayer().release();
            setPlayer(null);
        }
        super.onDetachedFromWindow();
    }
}
