package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A callable made runnable for Executor.execute: running it calls the callable once and keeps its
 * result or failure in this future, as ExecutorService.submit would.
 */
public final class ExecutableTask extends FutureTask {
  public ExecutableTask(Callable callable) {
    super(callable);
  }
}
