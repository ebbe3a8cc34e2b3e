/*
 * Creates one shared SimpleMessage when this class first initializes.
 */
package unnamed;

final class DefaultHolder2 {
    public static final SimpleMessage DEFAULT;

    static {
        SimpleMessage message = new SimpleMessage();
        DEFAULT = message;
    }
}
