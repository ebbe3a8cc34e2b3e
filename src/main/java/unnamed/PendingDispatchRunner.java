package unnamed;

/**
 * Runs dispatch on whichever thread executes the task.
 */
public final class PendingDispatchRunner implements Runnable {
   public final PendingDispatcher dispatcher;

   public PendingDispatchRunner(PendingDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      this.dispatcher.dispatch();
   }
}
