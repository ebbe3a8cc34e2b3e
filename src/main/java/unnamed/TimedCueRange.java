/*
 * A cue range built on DefaultAdBreakTiming that passes each segment start to its
 * WatchStateListener together with its own video id. One listener shared by several ranges can
 * therefore tell which video a callback belongs to.
 */
package unnamed;

final class TimedCueRange extends DefaultAdBreakTiming {
   final WatchStateListener sink;
   final String videoId;

   public TimedCueRange(long startMillis, long endMillis, int durationMillis, int advanceMillis, WatchStateListener sink, String videoId) {
      super(startMillis, endMillis, durationMillis, advanceMillis);
      this.sink = sink;
      this.videoId = videoId;
   }

   @Override
   public final void onSegmentStarted(boolean isFirstEntry, boolean isInDurationRange, boolean wasPreviouslyScheduled) {
      sink.onWatchState(videoId, isFirstEntry, isInDurationRange, wasPreviouslyScheduled);
   }

}
