/*
 * Each get returns a new java.util.Timer, and each Timer starts its own background thread.
 */
package unnamed;

import java.util.Timer;

public final class TimerFactory implements Provider2 {
  @Override
  public final Object get() {
    return new Timer();
  }
}
