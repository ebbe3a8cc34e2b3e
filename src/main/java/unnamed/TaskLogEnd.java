/*
 * A Function over a Boolean. When the value is true, it asks the task runner to log the result of
 * the stored future for the stored worker parameters; it returns null in every case.
 */
package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.base.Function;

public final class TaskLogEnd implements Function {
  public final WorkerTaskRunner taskRunner;
  public final ListenableFuture future;
  public final WorkerParameters parameters;

  public TaskLogEnd(WorkerTaskRunner taskRunner, ListenableFuture future, WorkerParameters parameters) {
    this.taskRunner = taskRunner;
    this.future = future;
    this.parameters = parameters;
  }

  @Override
  public final Object apply(Object bool) {
    // A null input fails here on unboxing.
    boolean isEnabled = (boolean) bool;
    if (isEnabled) {
      WorkerTaskRunner taskRunner = this.taskRunner;
      WorkerParameters parameters = this.parameters;
      ListenableFuture future = this.future;
      taskRunner.logResult(future, parameters);
    }
    return null;
  }
}
