package unnamed;

public final class ImpressionSettingsBuilder extends LiteMessageBuilder implements
    LiteMessageOrBuilder {
  /**
   * Builds ImpressionSettings starting from the shared default instance.
   */
  public ImpressionSettingsBuilder() {
    super(ImpressionSettings.defaultInstance);
  }
}
