package di.internal;

/**
 * 作用域Provider中表示“尚未真正取值”的占位对象
 */
final class SentinelValue {
}
