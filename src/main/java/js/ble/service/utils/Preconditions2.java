/*
 * Returns the reference unchanged, or throws NullPointerException with the given message when the
 * reference is null.
 */
package js.ble.service.utils;

/**
 * 参数检查
 */
public class Preconditions2 {

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }
}
