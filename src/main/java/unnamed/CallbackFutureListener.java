/*
 * Bridges a Guava future's outcome to an ElementCallback. A failure goes to tryOnError, and
 * success calls onComplete while dropping the value. Both callbacks do nothing once the emitter's
 * reference holds DisposableHelper.DISPOSED.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * FutureCallback wrapper around {@link ElementCallback}.
 */
final class CallbackFutureListener implements FutureCallback {
  final ElementCallback emitter;

  public CallbackFutureListener(ElementCallback emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onFailure(Throwable t) {
    final ElementCallback emitter = this.emitter;
    if (emitter.get() != DisposableHelper.DISPOSED) {
      // When tryOnError returns false, the error is passed to ErrorReporter6.onError rather than
      // dropped.
      if (!emitter.tryOnError(t)) {
        ErrorReporter6.onError(t);
      }
    }
  }

  @Override
  public final void onSuccess(Object value) {
    final ElementCallback emitter = this.emitter;
    if (emitter.get() != DisposableHelper.DISPOSED) {
      emitter.onComplete();
    }
  }
}
