/*
 * Holds registration lists and shared settings, reached through the single registry that SdkCore
 * creates. The four Object lists are copy-on-write, so iterating them does not fail when another
 * thread adds an entry. The providers and params maps are plain HashMaps. Only app.core classes
 * can call putParams or setExceptionHandler, but the getters hand out the live collections, which
 * callers can change directly.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HookRegistry {

    /**
     * Lookups rely on SdkRequest's equals and hashCode, and getProviders returns null for a
     * request with nothing registered.
     */
    private Map<SdkRequest, List<ParamsProvider>> providers = new HashMap<>();
    private Map<String, String> params = new HashMap<>();
    private final List<Object> receivers = new CopyOnWriteArrayList<>();
    private final List<Object> handlers = new CopyOnWriteArrayList<>();
    private final List<Object> observers = new CopyOnWriteArrayList<>();
    private final List<Object> callbacks = new CopyOnWriteArrayList<>();
    private ExceptionHandler exceptionHandler = null;

    public @NonNull
    List<Object> getHandlers() {
        // Returns the live list, not a copy.
        return handlers;
    }

    public @Nullable
    ExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public @NonNull
    List<Object> getCallbacks() {
        return callbacks;
    }

    public @Nullable
    List<ParamsProvider> getProviders(SdkRequest request) {
        return providers.get(request);
    }


    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Keys that already exist are overwritten by the incoming values.
     */
    void putParams(Map<? extends String, ? extends String> map) {
        this.params.putAll(map);
    }

    void setExceptionHandler(ExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }
}
