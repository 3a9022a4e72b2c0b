/*
 * Returns a typed AutoDispose converter for the given scope, with T inferred at the call site.
 */
package dispose;

import autodispose2.AutoDispose;
import autodispose2.ScopeProvider;

/**
 * RxJava订阅随页面生命周期自动解除（AutoDispose）
 */
public class AutoDisposeConverter {

    public static <T> autodispose2.AutoDisposeConverter<T> autoDispose(ScopeProvider provider) {
        return AutoDispose.autoDisposable(provider);
    }
}
