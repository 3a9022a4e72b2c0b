/*
 * With only a private constructor, nothing outside can create one, so callers pass null.
 */
package result;

/**
 * 无返回值回调的结果类型，回调返回null
 */
public final class EmptyResult {

    private EmptyResult() {
    }
}
