package app.preview;

/**
 * 预览界面的样式提供者
 */
public interface StyleProvider {
}
