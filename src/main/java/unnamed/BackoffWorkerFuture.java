/*
 * Adapts a WorkerRunner to the TimeoutFutureHandler contract for one set of worker parameters:
 * getFuture starts the work through startWork, and withTimeout hands the given future to
 * continueWith with those same parameters.
 */
package unnamed;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

import java.util.function.Supplier;

final class BackoffWorkerFuture implements TimeoutFutureHandler {
  final WorkerRunner workerRunner;
  final WorkerParameters parameters;
  final Supplier maxAttempts;

  public BackoffWorkerFuture(WorkerRunner workerRunner, WorkerParameters parameters, Supplier maxAttempts) {
    this.workerRunner = workerRunner;
    this.parameters = parameters;
    this.maxAttempts = maxAttempts;
  }

  @Override
  public final ListenableFuture getFuture() {
    WorkerParameters parameters = this.parameters;
    return this.workerRunner.startWork(parameters);
  }

  @Override
  public final ListenableFuture withTimeout(ListenableFuture future, Duration timeout) {
    // Reads the attempt count from the supplier on every call; the supplier must yield a non-null
    // Integer, or the cast and unboxing fail.
    int maxAttempts = (int) this.maxAttempts.get();
    WorkerParameters parameters = this.parameters;
    WorkerRunner workerRunner = this.workerRunner;
    return workerRunner.continueWith(future, parameters);
  }
}
