package unnamed;

import com.google.protobuf.ByteString;

public final class DelayedEvent {
  public final ByteString data;
  public final long timestamp;

  public DelayedEvent(ByteString data, long timestamp) {
    this.data = data;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    return (other instanceof DelayedEvent) && data.equals(((DelayedEvent) other).data) && timestamp == ((DelayedEvent) other).timestamp;
  }

  @Override
  public final int hashCode() {
    ByteString bs = data;
    int h = bs.hash;
    // A cached hash of 0 means not yet computed, so a real hash of 0 is stored as 1 to avoid
    // recomputing it each time.
    if (h == 0) {
      int s = bs.size();
      h = bs.partialHash(s, 0, s);
      if (h == 0) h = 1;
      bs.hash = h;
    }
    // Folds the 64-bit timestamp the same way as Long.hashCode, matching equals on data and
    // timestamp.
    return 31 * h + (int) (timestamp ^ (timestamp >>> 32));
  }

  @Override
  public final String toString() {
    return "Event(data=" + data + ", internalTimeStampEpoch=" + timestamp + ")";
  }
}
