/*
 * Static checks that throw at the point a value is passed in, so a missing value fails there and
 * not later.
 */
package di.internal;

public final class Preconditions {

    /**
     * Reports a null value as IllegalStateException, with the class's canonical name followed by
     * must be set.
     */
    public static <T> void checkIsSet(T object, Class<T> componentClass) {
        if (object == null) {
            throw new IllegalStateException(componentClass.getCanonicalName() + " must be set");
        }
    }

    /**
     * Returns the reference unchanged, so the check can wrap an argument inline.
     */
    public static <T> T checkNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }

    public static <T> T checkNonNullWithMessage(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        } else {
            return reference;
        }
    }
}
