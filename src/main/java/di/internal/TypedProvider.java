/*
 * Provider variant that restates get with a T return type.
 */
package di.internal;

import inject.ValueProvider;

public interface TypedProvider<T> extends ValueProvider<T> {
    @Override
    T get();
}
