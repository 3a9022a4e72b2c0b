package app.preview;

import com.luck.picture.lib.entity.LocalMedia;

import callback.ResultCallbackListener;
import callback.SelectionHandler;

/**
 * One place to fetch every pluggable service the preview uses.
 */
public interface PreviewConfigProvider {
    StyleProvider getStyle();

    Compressor getCompressor();

    PermissionChecker getPermissionChecker();

    ImageEngine getImageEngine();

    SelectionHandler getSelectionHandler();

    CameraLauncher getCameraLauncher();

    MediaPreviewLauncher getMediaLauncher();

    ResultCallbackListener<LocalMedia> getResultCallbackListener();

    com.luck.picture.lib.basic.b getPlayerFactory();

    /**
     * Raw type, so the view type parameter is left to the caller.
     */
    @SuppressWarnings("rawtypes")
    MediaViewAdapter getViewAdapter();
}
