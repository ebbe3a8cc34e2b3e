/*
 * Holds the single empty ExtensionMessage2 that ExtensionProvider.parse returns for a null
 * message.
 */
package unnamed;

final class NullExtensionHolder {
  public static final ExtensionMessage2 instance;
  static {
    instance = new ExtensionMessage2();
  }
}
