/*
 * Orders ThrottledScheduler's queue when the flag is set; both arguments must be ScheduledTask
 * instances.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator for the priority queue.
 */
public final class WaiterComparator implements Comparator {
  @Override
  public final int compare(Object o, Object t) {
    ScheduledTask a = (ScheduledTask) o;
    ScheduledTask b = (ScheduledTask) t;
    throw null;
  }
}
