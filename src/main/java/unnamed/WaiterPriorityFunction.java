/*
 * Maps a ScheduledTask to the int key that orders ThrottledScheduler's default queue.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class WaiterPriorityFunction implements ToIntFunction {
  @Override
  public final int applyAsInt(Object o) {
    ScheduledTask task = (ScheduledTask) o;
    throw null;
  }
}
