/*
 * Runnable that reads the holder's callback when run and calls its dismissCallback method.
 */
package unnamed;

public final class DeferredDismissTask implements Runnable {
   public final CallbackHolder owner;

   public DeferredDismissTask(CallbackHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.callback.dismissCallback();
   }
}
