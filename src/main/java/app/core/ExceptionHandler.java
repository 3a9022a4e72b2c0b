/*
 * Handler for a Throwable raised on a given thread, stored in HookRegistry through
 * setExceptionHandler.
 */
package app.core;

public interface ExceptionHandler {
    boolean isEnabled();

    boolean handleException(Throwable ex,Thread thread);
}
