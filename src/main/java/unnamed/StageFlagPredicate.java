/*
 * Ignores the mode value and passes it only while the stage is dismissible, reading that flag at
 * each test call.
 */
package unnamed;

public final class StageFlagPredicate implements bvmb {
   public final PlayerOverlayStage stage;

   public StageFlagPredicate(PlayerOverlayStage stage) {
      this.stage = stage;
   }

   @Override
   public final boolean test(Object value) {
      PlayerMode mode = (PlayerMode)value;
      return this.stage.dismissible;
   }
}
