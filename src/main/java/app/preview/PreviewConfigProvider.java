/*
 * Single source from which preview code obtains its collaborators: style, compression,
 * permissions, image loading, selection handling, camera and media launching, result callback,
 * player factory and a raw-typed MediaViewAdapter.
 */
package app.preview;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import callback.SelectionHandler;

public interface PreviewConfigProvider {
    StyleProvider getStyle();

    Compressor getCompressor();

    PermissionChecker getPermissionChecker();

    ImageEngine getImageEngine();

    SelectionHandler getSelectionHandler();

    CameraLauncher getCameraLauncher();

    MediaPreviewLauncher getMediaLauncher();

    OnResultCallbackListener<LocalMedia> getResultCallbackListener();

    com.luck.picture.lib.basic.IBridgeLoaderFactory getPlayerFactory();

    @SuppressWarnings("rawtypes")
    MediaViewAdapter getViewAdapter();
}
