/*
 * Per-element step of RequestFanout: calls applyRequest with the held request builder on each
 * AbstractWatchStream it receives; other element types throw ClassCastException.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class WatchNextRequestConsumer implements Consumer {
   public final GetWatchRequestBuilder request;

   public WatchNextRequestConsumer(GetWatchRequestBuilder request) {
      this.request = request;
   }

   @Override
   public final void accept(Object object) {
      ((AbstractWatchStream)object).applyRequest(this.request);
   }

   public final Consumer andThen(Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}
