package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Identifies one file group in an event summary (EventSummaryBuilder). Its fields are not on the
 * wire: numbers unknown (no field numbers appear anywhere in the tree). Bits of flags: 1 name,
 * 2 status, 4 account, 64 timestamp, 128 label.
 */
public final class EventIdentity extends FieldlessMessage {
  public static final EventIdentity DEFAULT_INSTANCE;

  public int flags;
  public String name = "";
  public int status;
  public String account = "";
  public long timestamp;
  public String label = "";

  static {
    final EventIdentity instance = new EventIdentity();
    registerDefaultInstance(EventIdentity.class, DEFAULT_INSTANCE = instance);
  }

  private EventIdentity() {
  }

  @Override
  protected EventIdentity defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected EventIdentity newInstance() {
    return new EventIdentity();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new EventIdentityBuilder();
  }
}
