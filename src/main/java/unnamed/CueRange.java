package unnamed;

/**
 * Same forwarding as TimedCueRange, built on PlaybackCue. The registry uses it when flag 45710410
 * is off or unset.
 */
final class CueRange extends PlaybackCue {
   final WatchStateListener sink;
   final String videoId;

   public CueRange(long startMillis, long endMillis, int durationMillis, int advanceMillis, WatchStateListener sink, String videoId) {
      super(startMillis, endMillis, durationMillis, advanceMillis, null);
      this.sink = sink;
      this.videoId = videoId;
   }

   @Override
   public final void onSegmentStarted(boolean isFirstEntry, boolean isInDurationRange, boolean wasPreviouslyScheduled) {
      sink.onWatchState(videoId, isFirstEntry, isInDurationRange, wasPreviouslyScheduled);
   }

}
