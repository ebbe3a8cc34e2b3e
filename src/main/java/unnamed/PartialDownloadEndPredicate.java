/*
 * Accepts only binding events whose stage is the partial-playback end of downloaded bytes.
 */
package unnamed;

public final class PartialDownloadEndPredicate implements Predicate2 {
   @Override
   public final boolean test(Object obj) {
      return ((ComponentBindingEvent)obj).stage == VideoStage.PARTIAL_PLAYBACK_END_OF_DOWNLOADED_BYTES;
   }
}
