/*
 * Handles a watch state change for one cue range in three steps. It first drops the manager's
 * mapping from each listed string to cueId. It then tells the ad break queue that the break for
 * the range and tag has loaded. Last, it calls manager.requestInterrupt.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.Iterator;
import java.util.List;

final class AdBreakCueRangeListener implements WatchStateListener {
   final List entries;
   final String cueId;
   final PlaybackContext range;
   final String tag;
   final AdSlotManager manager;

   public AdBreakCueRangeListener(
      final AdSlotManager manager, final List entries, final String cueId, final PlaybackContext range, final String tag
   ) {
      this.entries = entries;
      this.cueId = cueId;
      this.range = range;
      this.tag = tag;
      this.manager = manager;
   }

   /**
    * None of the four arguments is read, so every call repeats the same steps with the captured
    * values.
    */
   @Override
   public final void onWatchState(final String key, final boolean terminal, final boolean removed, final boolean error) {
      Iterator iterator = this.entries.iterator();

      while (iterator.hasNext()) {
         String cpn = (String)iterator.next();
         this.manager.removeMapping(cpn, this.cueId);
      }

      AdBreakQueue queue = (AdBreakQueue)this.manager.adQueueProvider.get();
      queue.onBreakLoaded(this.range, this.tag);

      // An AdFlowException is logged as an ad-category error and not rethrown, so the removed
      // mappings and the queue notice stay in effect.
      try {
         this.manager.requestInterrupt(this.range, this.entries, this.cueId);
      } catch (AdFlowException exception) {
         String message = "CisaShimLegacyGaplessFlow: Failed to request interrupt on cue range entry: ".concat(exception.toString());
         ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
      }
   }
}
