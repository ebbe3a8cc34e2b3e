/*
 * Passes a PlayerMode only when it is MINIMIZED or COLLAPSED, feeding PlayerOverlayStage's hide
 * chain.
 */
package unnamed;

public final class MinimizedOrCollapsedPredicate implements bvmb {
   @Override
   public final boolean test(Object value) {
      PlayerMode mode = (PlayerMode)value;
      return mode == PlayerMode.MINIMIZED || mode == PlayerMode.COLLAPSED;
   }
}
