/*
 * Immutable pair of a ByteString payload and a timestamp; equality and hashing both use the two
 * fields.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class DelayedEvent implements QueuedEvent {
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
    int h = bs.hashCode();
    // Folds the 64-bit timestamp into 32 bits by xoring its halves, the same fold that
    // Long.hashCode uses.
    return 31 * h + (int) (timestamp ^ (timestamp >>> 32));
  }

  @Override
  public final String toString() {
    return "Event(data=" + data + ", internalTimeStampEpoch=" + timestamp + ")";
  }
}
