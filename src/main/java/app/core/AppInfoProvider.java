/*
 * Declares the app-supplied data that SdkCore.init passes on to SdkService.
 */
package app.core;

import java.util.List;
import java.util.Map;

public interface AppInfoProvider {
    Map<String, Object> getExtras();

    String getHotfix();

    String getWebName();

    List<String> getTags();

    String getUrl();

    Map<String, Object> getAttributes();

    Map<String, Integer> getCounters();
}
