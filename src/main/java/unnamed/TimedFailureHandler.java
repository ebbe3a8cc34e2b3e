/*
 * Failure path for a PendingCommand's request. Untimed commands, marked by deadlineMs equal to
 * Long.MIN_VALUE, pass the error downstream. Timed commands log the error and complete the stream
 * instead, so a failed timed continuation ends without an error signal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedFailureHandler implements ValueConsumer {
   public final PendingCommand continuation;

   public TimedFailureHandler( PendingCommand continuation) {
      this.continuation = continuation;
   }


   @Override
   public final void accept(Object value) {
      PendingCommand continuation = this.continuation;
      Throwable error = (Throwable) value;

      if (continuation.deadlineMs == Long.MIN_VALUE) {
         DisposableRef disposableRef = (DisposableRef) continuation.emitter;

         // Errors reach downstream only while the emitter is not disposed. If tryOnError declines,
         // ErrorReporter6 gets the error.
         if ((Disposable)disposableRef.get() != DisposableHelper.DISPOSED) {
            if (!disposableRef.tryOnError(error)) {
               ErrorReporter6.onError(error);
            }
         }
      } else{
         ((basz)((basz) CommandStreamFactory.logger.atLevel()).at(
                 "com/google/android/apps/youtube/unplugged/net/lite/impl/UnpluggedLiteRequestManagerImpl$TimedContinuationObservableEntry",
                 "onFailure", 218, "UnpluggedLiteRequestManagerImpl.java"))
                 .log("Timed continuation failed to load: %s", error.getMessage());

         bvkg subject = continuation.emitter;
         DisposableRef ref = (DisposableRef) subject;

         Disposable emitter = (Disposable) ref.get();

         if (emitter != DisposableHelper.DISPOSED) {
            // The finally block disposes the emitter even if onComplete throws.
            try {
               ref.downstream.onComplete();
            } finally {
               DisposableHelper.dispose((AtomicReference) subject);
            }
         }
      }

   }
}
