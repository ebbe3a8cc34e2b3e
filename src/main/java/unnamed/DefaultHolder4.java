/*
 * Holds one shared MediaMessage2 built with the int constructor, whose argument is ignored.
 */
package unnamed;

final class DefaultHolder4 {
    public static final MediaMessage2 DEFAULT;

    static {
        MediaMessage2 message = new MediaMessage2(0);
        DEFAULT = message;
    }
}
