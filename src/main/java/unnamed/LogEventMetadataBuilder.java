package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for LogEventMetadata that starts from that message's default instance.
 */
public final class LogEventMetadataBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public LogEventMetadataBuilder() {
    super(LogEventMetadata.DEFAULT_INSTANCE);
  }
}
