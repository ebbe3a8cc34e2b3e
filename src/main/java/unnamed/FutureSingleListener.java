/*
 * Delivers a Guava future's outcome to a SingleEmitter unless the emitter's reference already
 * holds DisposableHelper.DISPOSED. A non-null value goes to onSuccess, while a failure or a null
 * value goes through tryOnError.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * FutureCallback wrapper around {@link SingleEmitter}.
 */
final class FutureSingleListener implements FutureCallback {
  final SingleEmitter emitter;

  public FutureSingleListener(SingleEmitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onFailure(Throwable t) {
    final SingleEmitter emitter = this.emitter;
    if (emitter.get() != DisposableHelper.DISPOSED) {
      if (!emitter.tryOnError(t)) {
        ErrorReporter6.onError(t);
      }
    }
  }

  @Override
  public final void onSuccess(Object value) {
    final SingleEmitter emitter = this.emitter;
    if (emitter.get() != DisposableHelper.DISPOSED) {
      if (value != null) {
        emitter.onSuccess(value);
      } else {
        // A null result becomes an IllegalStateException, because a single must carry a value. If
        // tryOnError declines it, ErrorReporter6.onError receives it.
        final IllegalStateException error = new IllegalStateException("The value returned from the future was null. This is not allowed. Use Maybe instead if you intend to return null.");
        if (!emitter.tryOnError(error)) {
          ErrorReporter6.onError(error);
        }
      }
    }
  }
}
