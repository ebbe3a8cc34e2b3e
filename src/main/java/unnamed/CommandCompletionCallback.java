/*
 * Forwards a gRPC completion status to the element callback: an OK code calls onComplete, and any
 * other code passes the status, turned into an exception, to onError.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.CommandRunCompletionCallback;

import io.grpc.Status;

/**
 * Forwards a command's completion status to the element callback.
 */
final class CommandCompletionCallback extends CommandRunCompletionCallback {
  final ElementCallback callback;

  public CommandCompletionCallback(final ElementCallback elementCallback) {
    this.callback = elementCallback;
  }

  @Override
  public final void completion(final Status status) {
    final Status.Code ok = Status.Code.OK;
    final Status.Code statusCode = status.getCode();
    if (ok == statusCode) {
      this.callback.onComplete();
    } else {
      this.callback.onError(status.asException());
    }
  }
}
