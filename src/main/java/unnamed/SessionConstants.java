/*
 * Holds one int constant, assigned zero in a static initializer.
 */
package unnamed;

final class SessionConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
