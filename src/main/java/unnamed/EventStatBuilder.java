package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EventStat that starts from that message's default instance.
 */
public final class EventStatBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public EventStatBuilder() {
    super(EventStat.DEFAULT_INSTANCE);
  }
}
