/*
 * Runnable that reads the holder's callback at run time and calls its runCallback.
 */
package unnamed;

public final class CallbackTask implements Runnable {
   public final CallbackHolder owner;

   public CallbackTask(CallbackHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.callback.runCallback();
   }
}
