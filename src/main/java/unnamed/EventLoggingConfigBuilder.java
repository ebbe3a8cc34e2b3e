package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EventLoggingConfig that starts from that message's default instance.
 */
public final class EventLoggingConfigBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public EventLoggingConfigBuilder() {
    super(EventLoggingConfig.DEFAULT_INSTANCE);
  }

}
