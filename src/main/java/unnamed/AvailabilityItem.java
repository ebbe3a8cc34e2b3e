package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One key/value item of an availability response (AvailabilityResponse.items_).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire. The fields below are plain Java fields (not on the wire: numbers
 * unknown).
 */
public final class AvailabilityItem extends FieldlessMessage {
  public static final AvailabilityItem DEFAULT_INSTANCE;

  public String key_ = "";
  public String value_ = "";

  static {
    final AvailabilityItem instance = new AvailabilityItem();
    registerDefaultInstance(AvailabilityItem.class, DEFAULT_INSTANCE = instance);
  }

  private AvailabilityItem() {
  }

  @Override
  protected AvailabilityItem defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected AvailabilityItem newInstance() {
    return new AvailabilityItem();
  }
}
