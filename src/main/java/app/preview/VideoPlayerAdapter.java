/*
 * Plays video in a MediaPlayerView and relays player events to registered OnPlayerListener
 * objects. attachListeners must run before load, because it creates the MediaPlayer that load
 * configures; play, pause and isPlaying tolerate a view with no player. Once prepared, the player
 * starts itself and notifies listeners; on completion it resets and clears the canvas.
 */
package app.preview;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.interfaces.OnPlayerListener;

public class VideoPlayerAdapter implements MediaViewAdapter<MediaPlayerView> {
    /**
     * Thread-safe list; addListener refuses duplicates.
     */
    private final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void removeListener(OnPlayerListener listener) {
        // A null listener clears every registration instead of removing one.
        if (listener!=null){
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public void addListener(OnPlayerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public View createView(Context context) {
        return new MediaPlayerView(context);
    }

    @Override
    public void reset(MediaPlayerView view) {
        // Identical to release: both free the view's player, so there is no lighter reset.
        view.release();
    }

    @Override
    public boolean isPlaying(MediaPlayerView view) {
        MediaPlayer player = view.getMediaPlayer();
        return player != null && player.isPlaying();
    }

    @Override
    public void pause(MediaPlayerView view) {
        MediaPlayer player = view.getMediaPlayer();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void attachListeners(MediaPlayerView view) {
        MediaPlayer player = view.initMediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts before listeners hear onPlayerReady.
                mp.start();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerReady();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // reset returns the player to idle, so play after completion needs a fresh load.
                mp.reset();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerEnd();
                }
                view.clearCanvas();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerError();
                }
                // Returning false lets MediaPlayer go on to call the completion listener after an
                // error.
                return false;
            }
        });

    }

    @Override
    public void release(MediaPlayerView view) {
        view.release();
    }

    @Override
    public void play(MediaPlayerView view) {
        MediaPlayer player = view.getMediaPlayer();
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void load(MediaPlayerView view, LocalMedia localMedia) {
        String url = localMedia.getAvailablePath();
        MediaPlayer player = view.getMediaPlayer();
        // When isHasHttp reports the path as remote, the surface is drawn on top of the window.
        view.getSurfaceView().setZOrderOnTop(PictureMimeType.isHasHttp(url));
        // Looping follows the global isLoopAutoPlay setting; a looping player does not reach
        // onCompletion.
        player.setLooping(SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay);
        view.start(url);
    }
}
