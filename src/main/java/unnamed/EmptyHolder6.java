/*
 * Holds one shared EmptyMessage14, created once when this holder class initializes.
 */
package unnamed;

public final class EmptyHolder6 {
    public static final EmptyMessage14 defaultInstance =
            new EmptyMessage14();
}
