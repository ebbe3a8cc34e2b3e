package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * One request of a delayed-event batch (proto message): the stored event bytes and the tier of the
 * batch, as DelayedEventHandler builds them for dispatchEvents. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields: nothing is read from or written to the wire.
 */
public final class Request extends FieldlessMessage {
  public static final Request DEFAULT_INSTANCE;

  /** Not on the wire: presence bits; 4 bytes, 0x200 tier. */
  public int flags;
  /** Not on the wire: number unknown. The DelayedEventTier number. */
  public int tier;
  /** Not on the wire: number unknown. The stored event. */
  public ByteString bytes = ByteString.EMPTY;

  static {
    final Request instance = new Request();
    registerDefaultInstance(Request.class, DEFAULT_INSTANCE = instance);
  }

  private Request() {
  }

  @Override
  protected Request defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected Request newInstance() {
    return new Request();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new RequestBuilder();
  }
}
