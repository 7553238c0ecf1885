package reflect;

import java.lang.reflect.Method;

/**
 * Stand-in: kotlin.internal.PlatformImplementations.ReflectThrowable (not public): Throwable's
 * getSuppressed and addSuppressed methods, looked up the same way.
 */
public final class ThrowableMethods {
    public static final Method GET_SUPPRESSED = find("getSuppressed");
    public static final Method ADD_SUPPRESSED = find("addSuppressed", Throwable.class);

    private ThrowableMethods() {
    }

    private static Method find(String name, Class<?>... parameters) {
        try {
            return Throwable.class.getMethod(name, parameters);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
