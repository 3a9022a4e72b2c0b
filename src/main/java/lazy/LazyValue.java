/*
 * Interface only; the compute-once behaviour lives entirely in implementations.
 */
package lazy;

/**
 * 第一次get()时才计算的值，之后每次返回同一个结果
 */
public interface LazyValue<T> {
    T get();
}
