package app.preview;

/**
 * 预览前的图片压缩器
 */
public interface Compressor {
}
