/*
 * Holds two static two-slot arrays, boolean flags and int values, starting as all false and all
 * zero.
 */
package unnamed;

public final class StyleCache {
    public static final boolean[] styleFlags = new boolean[2];
    public static int[] styleValues;

    static {
        try {
            styleValues = new int[2];
        } catch (Throwable unused) {
        }
    }
}
