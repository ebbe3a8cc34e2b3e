/*
 * Callback for a fallback interstitial. When an ad starts or ends, it clears the pending cues of
 * the CueState stored under its key and then asks the AdSlotManager to finish and resume. Ad end
 * also logs an error first, and finish and abort events are ignored.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

final class FallbackInterstitialListener implements AdFlowCallback {
   final String key;
   final AdSlotManager manager;

   public FallbackInterstitialListener(final AdSlotManager manager, final String key) {
      this.key = key;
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
      // A null key is looked up under the empty string, but finishAndResume still receives the
      // original, possibly null, key.
      String safeKey = this.key != null ? this.key : "";
      CueState state = (CueState)this.manager.contentStates.get(safeKey);
      if (state != null) {
         state.pendingCues = null;
      }

      this.manager.finishAndResume(this.key);
   }

   @Override
   public final void onAdEnd() {
      String safeKey = this.key != null ? this.key : "";
      CueState state = (CueState)this.manager.contentStates.get(safeKey);
      if (state != null) {
         state.pendingCues = null;
      }

      ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] CisaShimLegacyGaplessFlow: Error during fallback interstitial playback.");
      this.manager.finishAndResume(this.key);
   }
}
