package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A notification registration sent by SetRegistrationRequest. Its fields are not on the wire:
 * numbers unknown (no field numbers appear anywhere in the tree). valueCase tells which variant is
 * set: 1 for registrationItems.
 */
public final class RegistrationMessage extends FieldlessMessage {
  public static final RegistrationMessage DEFAULT_INSTANCE;

  public int valueCase;
  public RegistrationItemsMessage registrationItems;

  static {
    final RegistrationMessage instance = new RegistrationMessage();
    registerDefaultInstance(RegistrationMessage.class, DEFAULT_INSTANCE = instance);
  }

  private RegistrationMessage() {
  }

  @Override
  protected RegistrationMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected RegistrationMessage newInstance() {
    return new RegistrationMessage();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new RegistrationBuilder();
  }
}
