/*
 * Reacts to PiP changes for a PlayerOverlayStage. Entering PiP dismisses a dismissible stage and
 * records that in active; leaving PiP restores only a stage that was dismissed this way, then
 * clears active.
 */
package unnamed;

public final class ExpandedStateListener2 implements PipModeListener {
   public final PlayerOverlayStage stage;

   public ExpandedStateListener2(PlayerOverlayStage stage) {
      this.stage = stage;
   }

   @Override
   public final void onPipModeChanged(boolean inPip) {
      PlayerOverlayStage stage = this.stage;
      if (inPip) {
         boolean dismissed;
         stage.active = dismissed = stage.dismissible;
         if (dismissed) {
            stage.dismiss();
         }
      } else {
         if (stage.active) {
            stage.restore();
         }

         stage.active = false;
      }

   }
}
