/*
 * Runs each submitted command through the ConcurrencyArbiter, tagged with the LOGGING_SERIAL
 * feature, so callers can hold a plain Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

final class LoggingSerialLaneExecutor implements Executor {

  final ConcurrencyArbiter scheduler;

  public LoggingSerialLaneExecutor(ConcurrencyArbiter scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void execute(Runnable command) {
    scheduler.execute(ArbiterFeature.LOGGING_SERIAL, command);
  }
}
