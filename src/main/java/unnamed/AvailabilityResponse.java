package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

/**
 * The response to a zip code availability check (CheckZipCodeSuccessCallback): an availability
 * status number (AvailabilityStatus) and the response items.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire. The fields below are plain Java fields (not on the wire: numbers
 * unknown).
 */
public final class AvailabilityResponse extends FieldlessMessage {
  public static final AvailabilityResponse DEFAULT_INSTANCE;

  public int status_;
  public ProtobufList items_ = emptyProtobufList();

  static {
    final AvailabilityResponse instance = new AvailabilityResponse();
    registerDefaultInstance(AvailabilityResponse.class, DEFAULT_INSTANCE = instance);
  }

  private AvailabilityResponse() {
  }

  @Override
  protected AvailabilityResponse defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected AvailabilityResponse newInstance() {
    return new AvailabilityResponse();
  }
}
