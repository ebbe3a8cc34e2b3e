package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EventSummary that starts from that message's default instance.
 */
public final class EventSummaryProtoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public EventSummaryProtoBuilder() {
    super(EventSummary.DEFAULT_INSTANCE);
  }
}
