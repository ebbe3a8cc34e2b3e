/*
 * Holds a single int constant, ZERO, set to 0 in a static initializer.
 */
package unnamed;

final class ControllerConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
