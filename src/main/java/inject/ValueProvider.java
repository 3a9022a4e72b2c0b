/*
 * A single-method supplier interface; implementations decide whether get returns fresh values.
 */
package inject;

/**
 * 提供一个T类型的值
 */
public interface ValueProvider<T> {
    T get();
}
