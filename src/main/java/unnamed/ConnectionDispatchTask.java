/*
 * Registers the connection's retryHandler on the EventBus under EventBus.defaultKey, keyed by the
 * handler's runtime class; requireNonNull makes a missing handler fail here rather than inside
 * register.
 */
package unnamed;

import java.util.Objects;

public final class ConnectionDispatchTask implements Runnable {
   public final EventBus dispatcher;
   public final InterstitialController connection;

   public ConnectionDispatchTask(EventBus dispatcher, InterstitialController connection) {
      this.dispatcher = dispatcher;
      this.connection = connection;
   }

   @Override
   public final void run() {
      TimelineMarkerHandler handler = this.connection.retryHandler;
      Objects.requireNonNull(handler);
      this.dispatcher.register(handler, handler.getClass(), EventBus.defaultKey);
   }
}
