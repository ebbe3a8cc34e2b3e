/*
 * Subscribe function for a PendingCommand's stream. It attaches a cancellation action to the
 * emitter, records the emitter on the command and starts the delayed request.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ContinuationTimeoutSubscriber implements ObservableOnSubscribe {

   public final CommandStreamFactory manager;
   public final long timeoutMillis;
   public final PendingCommand continuation;
   public final RequestBuilder3 request;

   public ContinuationTimeoutSubscriber( CommandStreamFactory manager, long timeoutMillis, PendingCommand continuation, RequestBuilder3 request) {
      this.manager = manager;
      this.timeoutMillis = timeoutMillis;
      this.continuation = continuation;
      this.request = request;
   }

   @Override
   public final void a(bvkg emitter) {
      // Disposing the emitter runs this action, which removes the manager's pendingCommands entry
      // keyed by timeoutMillis.
      RequestRemovalAction disposable = new RequestRemovalAction(this.manager, timeoutMillis);
      DisposableSubscription subscription = new DisposableSubscription(disposable);
      // replace puts the subscription into the emitter's resource slot.
      DisposableHelper.replace((AtomicReference) emitter, subscription);
      PendingCommand continuation = this.continuation;
      // The emitter must be stored before subscribeDelayed, because the response and failure
      // handlers read emitter.
      continuation.emitter = emitter;
      continuation.subscribeDelayed(this.request);
   }


}
