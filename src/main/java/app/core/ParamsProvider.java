/*
 * Supplies extra string parameters for a given SdkRequest, or null when it has none; HookRegistry
 * keeps a list of these for each request.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Map;

public interface ParamsProvider {
    @Nullable Map<? extends String, ? extends String> provideParams( SdkRequest request);
}
