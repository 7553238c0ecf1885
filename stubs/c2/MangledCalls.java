package c2;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Helper of the adapters: finds a library function whose JVM name Java can't spell (Kotlin appends
 * a hash to the names of functions with value-class parameters, e.g. Text-4IGK_g), by its name
 * and parameter types, so that an adapter hands its arguments on to it unchanged.
 */
public final class MangledCalls {
    private MangledCalls() {
    }

    public static MethodHandle find(Class<?> owner, String name, Class<?>... parameterTypes) {
        for (Method method : owner.getMethods()) {
            if (method.getName().startsWith(name + "-") && Arrays.equals(method.getParameterTypes(), parameterTypes)) {
                try {
                    return MethodHandles.publicLookup().unreflect(method);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no " + owner.getName() + "." + name + Arrays.toString(parameterTypes));
    }

    /** Rethrows what the called function threw, unchanged. */
    @SuppressWarnings("unchecked")
    public static <E extends Throwable> RuntimeException rethrow(Throwable error) throws E {
        throw (E) error;
    }
}
