/*
 * Holds one shared TextPairMessage, built with argument 0 at class load.
 */
package unnamed;

final class TextPairMessageDefaultHolder {
    public static final TextPairMessage defaultExtension = new TextPairMessage(0);
}
