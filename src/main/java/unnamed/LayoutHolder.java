/*
 * Holds one LayoutDefault, built with a new arena when this class initializes.
 */
package unnamed;

public final class LayoutHolder {
    public static final LayoutDefault instance = new LayoutDefault();
}
