/*
 * Holds a stopwatch, a mutable level and a listener set, with addListener and setLevel
 * synchronized on the instance.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatcher2 {
  /**
   * CopyOnWriteArraySet drops duplicate listeners.
   */
  private final Set listeners = new CopyOnWriteArraySet();
  public int level = 0;

  public final Stopwatch stopwatch;

  public EventDispatcher2(Stopwatch stopwatch) {
    this.stopwatch = stopwatch;
  }

  public final synchronized void addListener(StopwatchListener listener) {
    this.listeners.add(listener);
  }

  public final synchronized void setLevel(int level) {
    this.level = level;
  }
}
