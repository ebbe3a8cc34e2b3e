/*
 * TimeoutFutureHandler that starts a worker. withTimeout returns a completed null future
 * regardless of its arguments. getFuture takes the WorkerParameters held by the StartWorkFunction
 * and passes them to worker.startWorker, whose future it returns.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

public final class WorkerTimeoutHandler implements TimeoutFutureHandler {
  final AsyncFunction transformer;
  final WorkerMonitor worker;

  public WorkerTimeoutHandler(AsyncFunction transformer, WorkerMonitor worker) {
    this.transformer = transformer;
    this.worker = worker;
  }

  @Override
  public final ListenableFuture withTimeout(ListenableFuture future, Duration timeout) {
    return Futures.immediateFuture(null);
  }

  @Override
  public final ListenableFuture getFuture() {
    // transformer must be a StartWorkFunction, or a ClassCastException results; only its params
    // field is read, and the function is never applied.
    StartWorkFunction fn = (StartWorkFunction) transformer;
    WorkerParameters params = fn.params;
    return worker.startWorker(params);
  }
}
