package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * The items of a notification registration (SetRegistrationRequest). Its fields are not on the
 * wire: numbers unknown (no field numbers appear anywhere in the tree). Bit 1 of bitField0 is set
 * by whoever fills the builder; SetRegistrationRequest.validate requires it.
 */
public final class RegistrationItemsMessage extends FieldlessMessage {
  public static final RegistrationItemsMessage DEFAULT_INSTANCE;

  public int bitField0;
  public Internal.ProtobufList items = emptyProtobufList();

  static {
    final RegistrationItemsMessage instance = new RegistrationItemsMessage();
    registerDefaultInstance(RegistrationItemsMessage.class, DEFAULT_INSTANCE = instance);
  }

  private RegistrationItemsMessage() {
  }

  @Override
  protected RegistrationItemsMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected RegistrationItemsMessage newInstance() {
    return new RegistrationItemsMessage();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new RegistrationItemsBuilder();
  }
}
