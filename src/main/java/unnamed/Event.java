/*
 * Event record copied from a SequencedEventBuilder and stamped with the wall-clock time at
 * construction; retryCount is the only field that can change afterwards, and it starts at zero.
 */
package unnamed;

public final class Event {
  public final int sequence;
  public final Integer code;
  public long retryCount;
  public final Boolean flag;
  public final long timestamp;

  public Event(SequencedEventBuilder builder) {
    this.sequence = builder.sequence;
    this.code = builder.code;
    this.flag = builder.flag;
    this.timestamp = System.currentTimeMillis();
  }
}
