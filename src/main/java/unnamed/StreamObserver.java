/*
 * Forwards streaming-call events to the object passed in, cast to DisposableRef, and drops them
 * once its reference is DISPOSED. Completion and a successful payload each dispose the reference
 * after forwarding, while a failure passes the event's MessageLite to onError without disposing.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.concurrent.atomic.AtomicReference;

public final class StreamObserver implements ResultEventListener {
  final bvkg observer;

  public StreamObserver(bvkg emitter) {
    this.observer = emitter;
  }

  @Override
  public final void onStart() {
    bvkg emitter = this.observer;
    // Start completes the downstream, and the finally disposes the reference even when onComplete
    // throws.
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
    // The payload is read before this check, so the cast to ResponseValue happens even when the
    // event is then dropped.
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
    MessageLite messageLite = (MessageLite) ((ProtoValue) event).message;
    // A null message throws NullPointerException before the reference is checked.
    if (messageLite == null) {
      throw null;
    }
    DisposableRef disposableRef = (DisposableRef) this.observer;
    Disposable disposable = (Disposable) disposableRef.get();
    // Unlike the other two callbacks, a failure leaves the reference undisposed.
    if (disposable != DisposableHelper.DISPOSED) {
      disposableRef.downstream.onError(messageLite);
    }
  }
}
