/*
 * Callback that continues playback from its stored index when an ad starts, passing its fallback
 * callback along. If that throws AdFlowException, or when an ad ends, it calls the fallback's
 * onAdEnd instead, and finish and abort do nothing.
 */
package unnamed;

import java.util.List;

final class RetryingCueTask implements AdFlowCallback {
   final List entries;
   final int index;
   final AdFlowCallback fallback;
   final AdSlotManager manager;

   public RetryingCueTask(final AdSlotManager manager, final List entries, final int index, final AdFlowCallback fallback) {
      this.entries = entries;
      this.index = index;
      this.fallback = fallback;
      this.manager = manager;
   }

   @Override
   public final void onFinished() {
   }

   @Override
   public final void onAborted() {
   }

   @Override
   public final void onAdStart() {
      try {
         this.manager.playFromIndex(this.entries, this.index, this.fallback);
      } catch (AdFlowException exception) {
         this.fallback.onAdEnd();
      }
   }

   @Override
   public final void onAdEnd() {
      this.fallback.onAdEnd();
   }
}
