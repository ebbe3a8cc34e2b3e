/*
 * Forwards each emitted value, cast to ContinuationResponse, to the bound PendingCommand's
 * handleResponse. Any other type throws ClassCastException.
 */
package unnamed;

public final class ContinuationResponseHandler implements ValueConsumer {

   public final PendingCommand continuation;


   public ContinuationResponseHandler( PendingCommand continuation) {
      this.continuation = continuation;
   }


   @Override
   public final void accept(Object value) {
      this.continuation.handleResponse((ContinuationResponse)value);
   }
}
