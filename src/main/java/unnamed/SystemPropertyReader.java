package unnamed;

import java.lang.reflect.Method;

/**
 * The hidden android.os.SystemProperties.get(String), looked up once by reflection. It is null when
 * the lookup fails; callers then treat every property as absent.
 */
public final class SystemPropertyReader {
    public static final Method getMethod;

    static {
        Method method;
        try {
            method = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
        } catch (Exception e) {
            method = null;
        }
        getMethod = method;
    }

    private SystemPropertyReader() {
    }
}
