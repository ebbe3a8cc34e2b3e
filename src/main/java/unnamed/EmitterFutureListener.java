/*
 * Forwards a Guava future's outcome to the bvkg emitter, which is cast to DisposableRef. A failure
 * goes to tryOnError, a non-null value goes to onNext, and a null value completes the downstream.
 * Nothing is delivered once the reference holds DisposableHelper.DISPOSED.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * FutureCallback wrapper around {@link bvkg}.
 */
final class EmitterFutureListener implements FutureCallback {
  final bvkg emitter;

  public EmitterFutureListener(bvkg emitter) {
    this.emitter = emitter;
  }

  @Override
  public final void onFailure(Throwable t) {
    final DisposableRef emitter = (DisposableRef) this.emitter;
    if (emitter.get() != DisposableHelper.DISPOSED) {
      // A false tryOnError sends the error to ErrorReporter6.onError instead.
      if (!emitter.tryOnError(t)) {
        ErrorReporter6.onError(t);
      }
    }
  }

  @Override
  public final void onSuccess(Object value) {
    final bvkg emitter = this.emitter;
    final DisposableRef atomic = (DisposableRef) emitter;
    if (atomic.get() != DisposableHelper.DISPOSED) {
      if (value != null) {
        emitter.onNext(value);
      } else if (atomic.get() != DisposableHelper.DISPOSED) {
        // A null result completes the emitter.
        Disposable previous = (Disposable) atomic.getAndSet(DisposableHelper.DISPOSED);
        // Swapping in DISPOSED first lets only one caller reach onComplete. The previous
        // disposable is still disposed if onComplete throws.
        if (previous != DisposableHelper.DISPOSED) {
          try {
            ((DisposableRef) emitter).downstream.onComplete();
          } finally {
            if (previous != null) {
              previous.dispose();
            }
          }
        }
      }
    }
  }
}
