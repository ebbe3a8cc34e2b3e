/*
 * When run, sets the controller's disposable field to null, and does nothing else.
 */
package unnamed;

public final class PendingClearRunnable implements SideEffectAction {
   public final UnpluggedNavigationController handler;

   public PendingClearRunnable(UnpluggedNavigationController handler) {
      this.handler = handler;
   }

   @Override
   public final void run() {
      this.handler.disposable = null;
   }
}
