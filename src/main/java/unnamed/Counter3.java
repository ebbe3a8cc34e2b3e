/*
 * Mutable counter starting at zero; a positive count makes ScreenOrientationListener skip some
 * rotation requests.
 */
package unnamed;

public final class Counter3 {
    public int count = 0;
}
