package unnamed;

/** Builder for {@link ExtensionRoot}. */
public final class ExtensionRootBuilder extends bdhm implements bdiw {
  /**
   * Builds ExtensionRoot messages starting from its default instance.
   */
  public ExtensionRootBuilder() {
    super(ExtensionRoot.DEFAULT_INSTANCE);
  }
}
