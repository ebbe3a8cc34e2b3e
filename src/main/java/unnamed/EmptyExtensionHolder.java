package unnamed;

final class EmptyExtensionHolder {
  /**
   * Single shared instance that ExtensionFactory3.parse returns whenever the message is null.
   */
  public static final ExtensionMessage3 DEFAULT = new ExtensionMessage3();
}
