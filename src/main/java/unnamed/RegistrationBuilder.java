package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RegistrationMessage that starts from that message's default instance.
 */
public final class RegistrationBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
  public RegistrationBuilder() {
    super(RegistrationMessage.DEFAULT_INSTANCE);
  }
}
