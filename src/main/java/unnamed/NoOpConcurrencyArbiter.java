/*
 * Arbiter that drops every task: execute and the inherited dispatch ignore it, and schedule
 * returns a future that reports done although nothing ever runs.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A no-op {@link ConcurrencyArbiter} which does nothing. */
public final class NoOpConcurrencyArbiter implements ConcurrencyArbiter {
  /**
   * A single shared instance, since the class keeps no state.
   */
  public static final ConcurrencyArbiter INSTANCE = new NoOpConcurrencyArbiter();

  @Override
  public void execute(ArbiterFeature feature, Runnable task) {
    // no-op
  }

  @Override
  public ScheduledFuture schedule(ArbiterFeature feature, Runnable task, long delay, TimeUnit unit) {
    return new NoOpScheduledFuture();
  }
}
