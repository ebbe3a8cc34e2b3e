/*
 * Detaches the connection's retryHandler from the EventBus, reading the field when run rather than
 * when constructed, with no null check before the call.
 */
package unnamed;

public final class ConnectionEventTask implements Runnable {
   public final EventBus dispatcher;
   public final InterstitialController connection;

   public ConnectionEventTask(EventBus dispatcher, InterstitialController connection) {
      this.dispatcher = dispatcher;
      this.connection = connection;
   }

   @Override
   public final void run() {
      // Unregisters the retryHandler that ConnectionDispatchTask registered.
      this.dispatcher.unregister(this.connection.retryHandler);
   }
}
