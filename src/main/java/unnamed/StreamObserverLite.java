/*
 * Forwards events like StreamObserver, except that onFailure passes the FailureEvent itself to
 * onError with no null check, and the class is package-private.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

final class StreamObserverLite implements ResultEventListener {
  final bvkg observer;

  public StreamObserverLite(bvkg emitter) {
    this.observer = emitter;
  }

  @Override
  public final void onStart() {
    bvkg emitter = this.observer;
    // Completion and a payload reach downstream only while the reference is not DISPOSED, and the
    // reference is disposed in a finally block even when the downstream call throws.
    Disposable disposable = (Disposable) ((DisposableRef) emitter).get();
    if (disposable != DisposableHelper.DISPOSED) {
      try {
        ((DisposableRef) emitter).downstream.onComplete();
      } finally {
        DisposableHelper.dispose((AtomicReference) emitter);
      }
    }
  }

  @Override
  public final void onSuccess(SuccessEvent event) {
    bvkg emitter = this.observer;
    Disposable disposable = (Disposable) ((DisposableRef) emitter).get();
    Payload payload = ((ResponseValue) event).payload;
    if (disposable != DisposableHelper.DISPOSED) {
      try {
        ((DisposableRef) emitter).downstream.onNext(payload);
      } finally {
        DisposableHelper.dispose((AtomicReference) emitter);
      }
    }
  }

  @Override
  public final void onFailure(FailureEvent event) {
    DisposableRef disposableRef = (DisposableRef) this.observer;
    Disposable disposable = (Disposable) disposableRef.get();
    // Failure is forwarded without disposing.
    if (disposable != DisposableHelper.DISPOSED) {
      disposableRef.downstream.onError(event);
    }
  }
}
