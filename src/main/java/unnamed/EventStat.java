package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One file group's counts in an event summary (EventSummaryBuilder). Its fields are not on the
 * wire: numbers unknown (no field numbers appear anywhere in the tree). Bits of flags: 1 identity,
 * 2 writeCount, 4 cacheCount.
 */
public final class EventStat extends FieldlessMessage {
  public static final EventStat DEFAULT_INSTANCE;

  public int flags;
  public EventIdentity identity;
  public long writeCount;
  public long cacheCount;

  static {
    final EventStat instance = new EventStat();
    registerDefaultInstance(EventStat.class, DEFAULT_INSTANCE = instance);
  }

  private EventStat() {
  }

  @Override
  protected EventStat defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected EventStat newInstance() {
    return new EventStat();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new EventStatBuilder();
  }
}
