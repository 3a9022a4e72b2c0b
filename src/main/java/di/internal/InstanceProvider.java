/*
 * Wraps one fixed object so that every get call returns that same reference and nothing is ever
 * built.
 */
package di.internal;

import lazy.LazyValue;

public final class InstanceProvider<T> implements TypedProvider<T>, LazyValue<T> {
    /**
     * Made through the private constructor with null, because of rejects null instances.
     */
    private static final InstanceProvider<Object> NULL_PROVIDER = new InstanceProvider<Object>(null);

    /**
     * Returns a provider for the given non-null instance.
     */
    public static <T> TypedProvider<T> of(T instance) {
        return new InstanceProvider<T>(
                Preconditions.checkNonNullWithMessage(instance, "instance cannot be null"));
    }

    private final T value;

    private InstanceProvider(T instance) {
        this.value = instance;
    }

    @Override
    public T get() {
        return value;
    }
}
