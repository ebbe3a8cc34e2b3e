/*
 * Holds one shared DefaultOptions2, created with its own new arena at class initialization.
 */
package unnamed;

public final class EmptyHolder12 {
    public static final DefaultOptions2 INSTANCE = new DefaultOptions2();
}
