/*
 * Single-method contract that opens a media path, given a class name and a LaunchBridge.
 */
package app.preview;

import android.content.Context;

import callback.LaunchBridge;

public interface MediaPreviewLauncher {
    void launch(Context context,
                 String mediaPath,
                 String className,
                 LaunchBridge bridge);
}
