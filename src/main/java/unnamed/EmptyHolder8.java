/*
 * Holds the shared ExtensionMessage4 that ExtensionType.parse returns when given a null message.
 */
package unnamed;

final class EmptyHolder8 {
    public static final ExtensionMessage4 emptyInstance = new ExtensionMessage4(0);
}
