package unnamed;

import java.util.concurrent.Executor;

final class LoggingSerialLaneExecutor implements Executor {

  final Scheduler scheduler;

  public LoggingSerialLaneExecutor(Scheduler scheduler) {
    this.scheduler = scheduler;
  }

  @Override
  public final void execute(Runnable command) {
    // Every command goes to the same LOGGING_SERIAL lane of the scheduler.
    scheduler.execute(ExecutorLane.LOGGING_SERIAL, command);
  }
}
