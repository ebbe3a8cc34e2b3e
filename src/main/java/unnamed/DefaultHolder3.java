/*
 * Holds one shared DefaultBlock, created on its own new arena at class initialization.
 */
package unnamed;

final class DefaultHolder3 {
    public static final DefaultBlock DEFAULT;

    static {
        DefaultBlock message = new DefaultBlock();
        DEFAULT = message;
    }
}
