/*
 * Answers PictureSelector's copy request by copying the source into the app sandbox. It then
 * passes both the original path and the copy's path to the callback.
 */
package engine;

import android.content.Context;

import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

/**
 * PictureSelector的沙盒文件引擎：把选中的媒体（Android Q起是content://）复制到应用沙盒，
 * 这样LocalMedia.getAvailablePath()得到的是可直接读取的文件路径
 */
public class SelectorEngine implements UriToFileTransformEngine {

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            // Runs on the calling thread; with a null callback nothing is copied.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }
}
