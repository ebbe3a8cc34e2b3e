// Stand-in for the Play services client supervisor lookup: the one process-wide supervisor that
// binds API clients to their services. GmsClient takes the supervisor as a plain object and never
// connects, so the stand-in hands out one shared placeholder.
package unnamed;

import android.content.Context;

public final class GmsUtils {
    private static final Object SUPERVISOR = new Object();

    private GmsUtils() {
    }

    public static Object getInstance(Context context) {
        return SUPERVISOR;
    }
}
