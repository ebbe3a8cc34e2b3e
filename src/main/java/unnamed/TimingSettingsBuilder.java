package unnamed;

public final class TimingSettingsBuilder extends LiteMessageBuilder implements
    LiteMessageOrBuilder {
  /**
   * Builds TimingSettings starting from the shared default instance.
   */
  public TimingSettingsBuilder() {
    super(TimingSettings.defaultInstance);
  }
}
