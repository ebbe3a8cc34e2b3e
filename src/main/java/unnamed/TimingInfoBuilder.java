package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for TimingInfo2 that starts from its shared default instance.
 */
public final class TimingInfoBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
  public TimingInfoBuilder() {
    super(TimingInfo2.DEFAULT_INSTANCE);
  }

}
