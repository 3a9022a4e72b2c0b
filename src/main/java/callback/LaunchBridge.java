package callback;

/**
 * MediaPreviewLauncher启动预览时与调用方之间的桥
 */
public interface LaunchBridge {
}
