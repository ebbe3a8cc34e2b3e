/*
 * Tallies event types from a start time: types 1 and 2 have their own counters, and any other
 * value counts as other.
 */
package unnamed;

final class EventCounts {
  final long startTime;
  int typeOneCount;
  int typeTwoCount;
  int otherCount;

  public EventCounts(long startTimeEpochMs) {
    this.startTime = startTimeEpochMs;
  }

  final void recordType(int type) {
    int i = type - 1;
    if (i == 0) {
      typeOneCount++;
    } else if (i != 1) {
      otherCount++;
    } else {
      typeTwoCount++;
    }
  }
}
