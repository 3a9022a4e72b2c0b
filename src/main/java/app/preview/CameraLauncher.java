package app.preview;

/**
 * 预览中打开相机的启动者
 */
public interface CameraLauncher {
}
