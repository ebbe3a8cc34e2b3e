/*
 * Two public static fields, a Method and a flag, neither volatile nor guarded by a lock.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectionCache2 {
    public static Method cachedMethod;
    public static boolean initialized;
}
