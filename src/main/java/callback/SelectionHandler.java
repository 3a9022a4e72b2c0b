package callback;

/**
 * 处理预览中选中结果的回调
 */
public interface SelectionHandler {
}
