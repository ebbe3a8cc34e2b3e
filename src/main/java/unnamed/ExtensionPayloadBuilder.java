package unnamed;

/** Builder for {@link ExtensionPayload2}. */
public final class ExtensionPayloadBuilder extends bdhk implements bdiw {
  /**
   * Builds ExtensionPayload2 messages starting from its default instance.
   */
  public ExtensionPayloadBuilder() {
    super(ExtensionPayload2.DEFAULT_INSTANCE);
  }
}
