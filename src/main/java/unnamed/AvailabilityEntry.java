package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One key/value entry of a stored availability result (AvailabilityResult.entries_); the presence
 * bits are the ones its writers set (1 key_, 2 value_).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire. The fields below are plain Java fields (not on the wire: numbers
 * unknown).
 */
public final class AvailabilityEntry extends FieldlessMessage {
  public static final AvailabilityEntry DEFAULT_INSTANCE;

  public int bitField0_;
  public String key_ = "";
  public String value_ = "";

  static {
    final AvailabilityEntry instance = new AvailabilityEntry();
    registerDefaultInstance(AvailabilityEntry.class, DEFAULT_INSTANCE = instance);
  }

  private AvailabilityEntry() {
  }

  @Override
  protected AvailabilityEntry defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected AvailabilityEntry newInstance() {
    return new AvailabilityEntry();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new AvailabilityEntryBuilder();
  }
}
