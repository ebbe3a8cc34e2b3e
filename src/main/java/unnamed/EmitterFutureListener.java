package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * FutureCallback wrapper around {@link Emitter}.
 */
final class EmitterFutureListener implements FutureCallback {
  final Emitter emitter;

  public EmitterFutureListener(Emitter emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onFailure(Throwable t) {
    // Errors after disposal are skipped. An error the emitter rejects goes to the global reporter.
    final AtomicEmitter emitter = (AtomicEmitter) this.emitter;
    if (emitter.get() != DisposableHelper.DISPOSED) {
      if (!emitter.tryOnError(t)) {
        ErrorReporter6.onError(t);
      }
    }
  }

  @Override
  public final void onSuccess(Object value) {
    final Emitter emitter = this.emitter;
    final AtomicEmitter atomic = (AtomicEmitter) emitter;
    if (atomic.get() != DisposableHelper.DISPOSED) {
      // A non-null value is emitted as the next item, and the emitter stays open.
      if (value != null) {
        emitter.onNext(value);
      } else if (atomic.get() != DisposableHelper.DISPOSED) {
        // A null result completes the emitter.
        Disposable previous = (Disposable) atomic.getAndSet(DisposableHelper.DISPOSED);
        // Only the call that swapped in DISPOSED completes, so a racing dispose cannot complete
        // twice.
        if (previous != DisposableHelper.DISPOSED) {
          try {
            ((AtomicEmitter) emitter).observer.onComplete();
          } finally {
            // The previous disposable is released even if onComplete throws.
            if (previous != null) {
              previous.dispose();
            }
          }
        }
      }
    }
  }
}
