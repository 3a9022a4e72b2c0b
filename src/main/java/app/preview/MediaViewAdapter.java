/*
 * Generic contract for a playback view of type T: createView builds it, load and attachListeners
 * prepare it, other methods drive playback, and OnPlayerListener objects receive events.
 */
package app.preview;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.interfaces.OnPlayerListener;

public interface MediaViewAdapter<T> {
    void removeListener(OnPlayerListener listener);
    void addListener(OnPlayerListener listener);
    View createView(Context context);
    void play(T view);
    void reset(T view);
    void release(T view);
    void load(T view, LocalMedia localMedia);
    void attachListeners(T view);
    void pause(T view);
    boolean isPlaying(T view);
}
