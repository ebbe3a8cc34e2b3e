/*
 * Sets the host's stage view to View.GONE each time PlayerOverlayStage's filtered mode chain
 * emits. The mode value is ignored, a null stageView is skipped, and the host must be a
 * ViewStageHost for the cast to succeed.
 */
package unnamed;

import android.view.View;

public final class HideStageViewConsumer implements ValueConsumer {
   public final PlayerOverlayStage stage;

   public HideStageViewConsumer(PlayerOverlayStage stage) {
      this.stage = stage;
   }

   @Override
   public final void accept(Object value) {
      PlayerMode mode = (PlayerMode)value;
      View stageView = ((ViewStageHost)this.stage.host).stageView;
      if (stageView != null) {
         stageView.setVisibility(8);
      }

   }
}
