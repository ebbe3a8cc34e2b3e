package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * An extension of {@link BaseTask} that runs its task on an executor.
 */
public class ExecutorTask2 extends BaseTask {

  /** The current task. */
  public volatile LicenseMetadataLoader task;

  /** Task that was cancelled and has not finished yet. */
  public volatile LicenseMetadataLoader cancellingTask;

  private Executor executor;

  public ExecutorTask2(Context appContext) {
    super(appContext);
  }

  @Override
  public final void cancel() {
    // Read the volatile field once so every check below sees the same task.
    LicenseMetadataLoader t = task;
    if (t != null) {
      if (!cancelled) {
        interrupted = true;
      }
      LicenseMetadataLoader canceling = cancellingTask;
      boolean wasPending = t.pending;

      // A task that is already being cancelled is only dropped.
      if (canceling == null) {
        t.cancelRequested.set(true);
        // cancel(false) never interrupts a running thread. Only an accepted cancel is recorded,
        // and that blocks execute().
        if (t.worker.cancel(false)) {
          cancellingTask = t;
        }
      }
      // Cleared even when the future refused cancellation.
      task = null;
    }
  }

  /**
   * Starts the current task on the executor, unless a cancelled task has not finished yet.
   */
  public final void execute() {
    // Nothing starts while an earlier cancelled task is still recorded.
    if (cancellingTask != null) {
      return;
    }

    LicenseMetadataLoader t = task;
    if (t == null) {
      return;
    }

    boolean wasPending = t.pending;

    if (executor == null) {
      // Defaults to the shared AsyncTask pool.
      executor = AsyncTask.THREAD_POOL_EXECUTOR;
    }
    // Status 1: not started yet, 2: running, 3: already executed.
    if (t.state != 1) {
      int status = t.state;
      int index = status - 1;
      if (status == 0) {
        throw null;
      }
      if (index == 1) {
        throw new IllegalStateException("Cannot execute task: the task is already running.");
      }
      if (index != 2) {
        throw new IllegalStateException("We should never reach this state");
      }
      throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
    }
    // Marked running before submission, so a repeat call throws instead.
    t.state = 2;
    executor.execute(t.worker);
  }
}
