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
      // Posts retryHandler as an event without the null check used by the dispatch task.
      this.dispatcher.post(this.connection.retryHandler);
   }
}
