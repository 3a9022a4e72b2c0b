/*
 * Wraps a provider so that its get runs once and every later call returns the stored result. get
 * uses double-checked locking on volatile fields, and wrap returns an existing SingletonProvider
 * as it is rather than wrapping it twice.
 */
package di.internal;

import inject.ValueProvider;
import lazy.LazyValue;

public final class SingletonProvider<T> implements ValueProvider<T>, LazyValue<T> {
    /**
     * Marks that nothing is stored yet; because it is a private object, even a null result counts
     * as stored.
     */
    private static final Object UNINITIALIZED = new Object();

    /**
     * Set to null after the first successful get so that the wrapped provider can be released; if
     * delegate.get throws, it stays set and the next call tries again.
     */
    private volatile ValueProvider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private SingletonProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static <P extends ValueProvider<T>, T> ValueProvider<T> wrap(P delegate) {
        Preconditions.checkNonNull(delegate);
        if (delegate instanceof SingletonProvider) {
            return delegate;
        } else {
            return new SingletonProvider<T>(delegate);
        }
    }

    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // The field is read again because delegate.get may have called this get
                    // recursively and stored a result already; resolveResult throws if that result
                    // differs, and a SentinelValue counts as unset.
                    instance = resolveResult(instance, result);
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    public static Object resolveResult(Object first, Object other) {
        boolean firstInitalized = first != UNINITIALIZED && !(first instanceof SentinelValue);
        if (firstInitalized && first != other) {
            throw new IllegalStateException(""
                    + "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + first
                    + " & "
                    + other
                    + ". "
                    + "This is likely due to a circular dependency.");
        } else {
            return other;
        }
    }
}
