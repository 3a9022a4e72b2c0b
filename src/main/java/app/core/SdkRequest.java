package app.core;

/**
 * 一次SDK请求，HookRegistry按请求登记参数提供者
 */
public final class SdkRequest {
}
