/*
 * Holds the shared ExtensionMessage3 that ExtensionDescriptor4.parse returns for a null message.
 */
package unnamed;

final class EmptyHolder7 {
    public static final ExtensionMessage3 EMPTY;

    static {
        ExtensionMessage3 message = new ExtensionMessage3(0);
        EMPTY = message;
    }
}
