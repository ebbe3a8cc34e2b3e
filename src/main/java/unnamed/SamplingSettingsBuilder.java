package unnamed;

public final class SamplingSettingsBuilder extends LiteMessageBuilder implements
    LiteMessageOrBuilder {
  /**
   * Builds SamplingSettings starting from the shared default instance.
   */
  public SamplingSettingsBuilder() {
    super(SamplingSettings.defaultInstance);
  }
}
