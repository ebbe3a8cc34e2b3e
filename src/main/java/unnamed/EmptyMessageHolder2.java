/*
 * Keeps one shared EmptyMessage15, created through its int constructor with an ignored 0 when this
 * class loads.
 */
package unnamed;

public final class EmptyMessageHolder2 {
    public static final EmptyMessage15 DEFAULT_INSTANCE = new EmptyMessage15(0);
}
