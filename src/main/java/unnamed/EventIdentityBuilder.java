package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EventIdentity that starts from that message's default instance.
 */
public final class EventIdentityBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public EventIdentityBuilder() {
    super(EventIdentity.DEFAULT_INSTANCE);
  }
}
