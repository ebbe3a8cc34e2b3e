/*
 * Shared ExtensionMessage5 instance that ExtensionInfo.parse returns for a null message.
 */
package unnamed;

final class ExtensionDefaults {
    public static final ExtensionMessage5 defaultInstance = new ExtensionMessage5();
}
