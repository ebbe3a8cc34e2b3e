/*
 * Records an outcome in the shared AtomicReference: fb stores Status.OK, and a stores
 * Status.ABORTED described by the throwable's message, or by fixed text when that message is null.
 */
package unnamed;

import io.grpc.Status;

import java.util.concurrent.atomic.AtomicReference;

final class StatusResultCallback2 extends DisposableCompletableObserver {
  final AtomicReference resultReference;

  public StatusResultCallback2(AtomicReference resultReference) {
    this.resultReference = resultReference;
  }

  @Override
  public final void a(Throwable throwable) {
    Status status = Status.ABORTED;
    String description =
        throwable.getMessage() == null ? "Error while executing command." : throwable.getMessage();
    this.resultReference.set(
        status.withDescription(description));
  }

  @Override
  public final void fb() {
    this.resultReference.set(Status.OK);
  }
}
