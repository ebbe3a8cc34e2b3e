/*
 * Broadcasts one GetWatchRequestBuilder to every stream in a list: accept wraps it in a
 * WatchNextRequestConsumer, which calls applyRequest on each element in iteration order.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import j$.lang.Iterable$_EL;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RequestFanout implements Consumer {
   public final ImmutableList requests;

   public RequestFanout(ImmutableList streams) {
      this.requests = streams;
   }

   @Override
   public final void accept(Object object) {
      GetWatchRequestBuilder request = (GetWatchRequestBuilder)object;
      WatchNextRequestConsumer consumer = new WatchNextRequestConsumer(request);
      // Every element must be an AbstractWatchStream, or the consumer's cast throws
      // ClassCastException.
      Iterable$_EL.forEach((Iterable)this.requests, (Consumer)consumer);
   }

   public final Consumer andThen(Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}
