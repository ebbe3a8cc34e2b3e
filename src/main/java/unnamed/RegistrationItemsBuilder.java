package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RegistrationItemsMessage that starts from that message's default instance.
 */
public final class RegistrationItemsBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public RegistrationItemsBuilder() {
    super(RegistrationItemsMessage.DEFAULT_INSTANCE);
  }
}
