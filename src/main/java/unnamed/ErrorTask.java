/*
 * Runnable that, when run, reads the relay's listener field and calls its onError.
 */
package unnamed;

public final class ErrorTask implements Runnable {
   public final MainThreadPlayerEventRelay owner;

   public ErrorTask(MainThreadPlayerEventRelay owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.listener.onError();
   }
}
