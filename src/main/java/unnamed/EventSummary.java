package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

/**
 * Summary of file group events: one EventStat per group and the totals over all of them
 * (EventSummaryBuilder). Its fields are not on the wire: numbers unknown (no field numbers appear
 * anywhere in the tree). Bits of flags: 1 totalWriteCount, 2 totalCacheCount; stats has none.
 */
public final class EventSummary extends FieldlessMessage {
  public static final EventSummary DEFAULT_INSTANCE;

  public int flags;
  public Internal.ProtobufList stats = emptyProtobufList();
  public long totalWriteCount;
  public long totalCacheCount;

  static {
    final EventSummary instance = new EventSummary();
    registerDefaultInstance(EventSummary.class, DEFAULT_INSTANCE = instance);
  }

  private EventSummary() {
  }

  @Override
  protected EventSummary defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  protected EventSummary newInstance() {
    return new EventSummary();
  }

  @Override
  protected GeneratedMessageLite.Builder newBuilder() {
    return new EventSummaryProtoBuilder();
  }
}
