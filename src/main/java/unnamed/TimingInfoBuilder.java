package unnamed;

/**
 * Builder for TimingInfo2 that starts from its shared default instance.
 */
public final class TimingInfoBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
  public TimingInfoBuilder() {
    super(TimingInfo2.DEFAULT_INSTANCE);
  }

}
