package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A config node message: an identifier and a type, filled by ConfigNodeSupplier through ConfigNode.
 * Not on the wire: its field numbers appear nowhere in the tree, so the fields below are plain Java
 * fields, with their presence bits in bitField0_.
 */
public final class ConfigNodeProto extends FieldlessMessage {
  public static final ConfigNodeProto DEFAULT_INSTANCE;

  /** Not on the wire: presence bits of the plain fields below. */
  public int bitField0_;
  /** Not on the wire: number unknown. Bit 1. */
  public String identifier = "";
  /** Not on the wire: number unknown. Bit 2. */
  public int type;

  static {
    final ConfigNodeProto defaultInstance = new ConfigNodeProto();
    registerDefaultInstance(ConfigNodeProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ConfigNodeProto() {
  }

  @Override
  protected ConfigNodeProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ConfigNodeProto newInstance() {
    return new ConfigNodeProto();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new ConfigNode();
  }
}
