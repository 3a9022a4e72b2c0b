// Stand-in for the JPush SDK (not served): the result of a tag operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private final Set<String> tags;
    private final int errorCode;

    public JPushMessage(Set<String> tags, int errorCode) {
        this.tags = tags;
        this.errorCode = errorCode;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
