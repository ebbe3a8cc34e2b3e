/*
 * Handles entry into a cue range by playing an interstitial. It first removes each entry's cpn
 * mapping to this cue in the manager, then tells the ad break queue that the break for this range
 * and tag has loaded, and finally asks the manager to play the entries as an interstitial. A
 * playback failure is logged rather than rethrown, and none of the watch-state arguments are read.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.List;
import java.util.NoSuchElementException;

final class InterstitialCueTask implements CueRangeListener {
   final List entries;
   final String cueId;
   final PlaybackContext range;
   final String tag;
   final AdSlotManager manager;

   public InterstitialCueTask(
      final AdSlotManager manager, final List entries, final String cueId, final PlaybackContext range, final String tag
   ) {
      this.entries = entries;
      this.cueId = cueId;
      this.range = range;
      this.tag = tag;
      this.manager = manager;
   }

   @Override
   public final void onWatchState(final String key, final boolean terminal, final boolean removed, final boolean error) {
      List list = this.entries;
      // The list must be an EntryList whose iterator is both an IndexedListIterator and a
      // BackedListIterator. The loop reads and advances the iterator's size and position fields
      // instead of calling hasNext and next, and any other type fails a cast.
      EntryListIterator iterator = ((EntryList)list).listIterator(0);

      // Walks the entries by index through the iterator's own position.
      while (true) {
         IndexedListIterator indexed = (IndexedListIterator)iterator;
         int size = indexed.size;
         int position = indexed.position;
         if (position >= size) {
            break;
         }

         if (position >= size) {
            throw new NoSuchElementException();
         }

         indexed.position = position + 1;
         AdCueEntry entry = (AdCueEntry)((BackedListIterator)iterator).items.get(position);
         this.manager.removeMapping(entry.cpn, this.cueId);
      }

      AdBreakQueue queue = (AdBreakQueue)this.manager.adQueueProvider.get();
      queue.onBreakLoaded(this.range, this.tag);

      try {
         this.manager.playInterstitial(list, this.range, this.cueId, false);
      } catch (AdFlowException exception) {
         // Only AdFlowException is caught, so any other exception propagates to the caller of
         // onWatchState after the mappings are removed and the queue has been notified.
         String message = "CisaShimLegacyGaplessFlow: Failed to play interstitial on cue range entry: ".concat(exception.toString());
         ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.ad, "[Control flow] ".concat(message));
      }
   }
}
