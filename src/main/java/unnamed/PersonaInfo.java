package unnamed;

import com.google.protobuf.Internal;

/**
 * The persona (identity) message an account payload holds; its entries are AccountEntry messages.
 * Its field numbers appear nowhere in the tree, so it is a FieldlessMessage: entries is a plain Java
 * field, not on the wire.
 */
public final class PersonaInfo extends FieldlessMessage {
  public static final PersonaInfo DEFAULT_INSTANCE;

  /** Not on the wire: number unknown. The account entries, read in order. */
  public Internal.ProtobufList entries = emptyProtobufList();

  static {
    PersonaInfo defaultInstance = new PersonaInfo();
    registerDefaultInstance(PersonaInfo.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private PersonaInfo() {
  }

  public static PersonaInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PersonaInfo defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected PersonaInfo newInstance() {
    return new PersonaInfo();
  }
}
