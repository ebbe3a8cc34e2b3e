/*
 * Holds the shared empty Message2ExtensionMessage that ExtensionFactory3.parse returns for null.
 */
package unnamed;

final class EmptyExtensionHolder {
  public static final Message2ExtensionMessage DEFAULT = new Message2ExtensionMessage();
}
