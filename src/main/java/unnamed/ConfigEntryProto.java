package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A config entry message built by ConfigEntrySupplier. Its fields are not on the wire: numbers
 * unknown (no field numbers appear anywhere in the tree). Bits of bitField0_: 1 identifier,
 * 2 subtype, 4 cardinality, 8 required, 16 autoSync, 32 interfaceType.
 */
public final class ConfigEntryProto extends FieldlessMessage {
  public static final ConfigEntryProto DEFAULT_INSTANCE;

  public int bitField0_;
  public String identifier = "";
  public int subtype;
  public int cardinality;
  public boolean required;
  public boolean autoSync;
  public int interfaceType;

  static {
    final ConfigEntryProto defaultInstance = new ConfigEntryProto();
    registerDefaultInstance(ConfigEntryProto.class, DEFAULT_INSTANCE = defaultInstance);
  }

  private ConfigEntryProto() {
  }

  @Override
  protected ConfigEntryProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected ConfigEntryProto newInstance() {
    return new ConfigEntryProto();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new ConfigEntryBuilder();
  }
}
