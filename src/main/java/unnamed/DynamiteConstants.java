/*
 * Sets MODULE_VERSION to 0 and creates a log tag at class load.
 */
package unnamed;

public final class DynamiteConstants {
    public static final int MODULE_VERSION;

    static {
        MODULE_VERSION = 0;
        new LogTag("CastDynamiteModule", null);
    }
}
