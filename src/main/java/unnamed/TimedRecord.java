/*
 * Holds a start and end time, an enabled flag and a TimeSource in final fields, with no ordering
 * check between the times.
 */
package unnamed;

final class TimedRecord {

  public final long startTime;
  public final long endTime;
  public final boolean enabled;
  public final TimeSource timestamp;

  public TimedRecord(long startTime, long endTime, boolean enabled, TimeSource timestamp) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.enabled = enabled;
    this.timestamp = timestamp;
  }

}
