package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TierScheduleConfig that starts from that message's default instance.
 */
public final class TierScheduleConfigBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public TierScheduleConfigBuilder() {
    super(TierScheduleConfig.DEFAULT_INSTANCE);
  }

}
