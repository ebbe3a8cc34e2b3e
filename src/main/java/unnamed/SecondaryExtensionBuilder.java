package unnamed;

public final class SecondaryExtensionBuilder extends bdhk implements bdiw {
  /**
   * Builds NodeSpec messages starting from the NodeSpec default instance.
   */
  public SecondaryExtensionBuilder() {
    super(NodeSpec.DEFAULT_INSTANCE);
  }
}
