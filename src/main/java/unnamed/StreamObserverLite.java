package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Same as StreamObserver, except failures go to onError as the event itself.
 */
final class StreamObserverLite implements ResponseListener {
  final Emitter observer;

  public StreamObserverLite(Emitter emitter) {
    this.observer = emitter;
  }

  @Override
  public final void onStart() {
    Emitter emitter = this.observer;
    // Once disposed, neither completion nor a value is forwarded.
    Disposable disposable = (Disposable) ((DisposableRef) emitter).get();
    if (disposable != DisposableHelper.DISPOSED) {
      try {
        ((DisposableRef) emitter).emitter.onComplete();
      } finally {
        DisposableHelper.dispose((AtomicReference) emitter);
      }
    }
  }

  @Override
  public final void onSuccess(SuccessEvent event) {
    Emitter emitter = this.observer;
    Disposable disposable = (Disposable) ((DisposableRef) emitter).get();
    Payload payload = ((ResponseValue) event).payload;
    // The emitter is disposed even if onNext throws.
    if (disposable != DisposableHelper.DISPOSED) {
      try {
        ((DisposableRef) emitter).emitter.onNext(payload);
      } finally {
        DisposableHelper.dispose((AtomicReference) emitter);
      }
    }
  }

  @Override
  public final void onFailure(FailureEvent event) {
    DisposableRef disposableRef = (DisposableRef) this.observer;
    Disposable disposable = (Disposable) disposableRef.get();
    if (disposable != DisposableHelper.DISPOSED) {
      disposableRef.emitter.onError(event);
    }
  }
}
