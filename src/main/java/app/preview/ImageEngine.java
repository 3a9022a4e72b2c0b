/*
 * Contract for loading images into ImageViews, with init and release bracketing an engine's use
 * and one load variant taking explicit width and height.
 */
package app.preview;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {
    void init(Context context);
    void release(Context context);

    void loadGridImage(Context context, String url, ImageView imageView);

    void loadAlbumImage(Context context, String url, ImageView imageView);

    void loadSizedImage(Context context, ImageView imageView, String url, int width, int height);

    void loadImage(Context context, String url, ImageView imageView);
}
