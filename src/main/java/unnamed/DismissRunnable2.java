/*
 * Clears the stage's active flag and dismisses it, then unregisters the event subscriber and the
 * PipModeListener that PlayerOverlayStage.createActions registered.
 */
package unnamed;

public final class DismissRunnable2 implements Runnable {
   public final PlayerOverlayStage stage;

   public DismissRunnable2(PlayerOverlayStage stage) {
      this.stage = stage;
   }

   @Override
   public final void run() {
      PlayerOverlayStage stage = this.stage;
      stage.active = false;
      stage.dismiss();
      stage.eventLogger.unregister(stage.eventSubscriber);
      stage.listenerRegistry.removeListener(stage.stateListener);
   }
}
