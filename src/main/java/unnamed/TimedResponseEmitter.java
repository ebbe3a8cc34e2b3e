/*
 * Emits each response body, wrapped in a ResponseEnvelope, to the PendingCommand's emitter.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class TimedResponseEmitter implements ValueConsumer {

   public final PendingCommand continuation;


   public TimedResponseEmitter( PendingCommand continuation) {
      this.continuation = continuation;
   }


   @Override
   public final void accept(Object value) {
      PendingCommand continuation = this.continuation;
      MessageLite responseBodyProto = (MessageLite)value;

      bvkg emitter = continuation.emitter;

      // The envelope's flag is true for timed commands; Long.MIN_VALUE in deadlineMs marks an
      // untimed one.
      boolean isTimed = continuation.deadlineMs != Long.MIN_VALUE;
      ResponseEnvelope response = new ResponseEnvelope(responseBodyProto, isTimed);
      DisposableRef disposableRef = (DisposableRef) emitter;

      Disposable disposable = (Disposable) disposableRef.get();

      // After disposal, the response is dropped silently.
      if (disposable != DisposableHelper.DISPOSED) {
         disposableRef.downstream.onNext(response);
      }
   }
}
