/*
 * Heartbeat listener that keeps the last player state code from onStop and the last TimingSnapshot
 * from onSeek. The TimingRequestCallback returned by getListener reads both fields when a request
 * is built. onCue resets them when the video stage changes. Status and retry delay are fixed at 5,
 * and every retry is allowed.
 */
package unnamed;

public final class PlaybackReasonObserver implements HeartbeatListener {
   public TimingSnapshot latestTiming;
   /**
    * Zero means nothing is recorded, and the request callback then leaves the timing state unset.
    */
   public int reasonCode = 0;

   @Override
   public final int getStatus(HeartbeatSnapshot newState) {
      return 5;
   }

   @Override
   public final int getRetryDelay(HeartbeatSnapshot state) {
      return 5;
   }

   @Override
   public final CaptionEvent onActionInfo(HeartbeatAction response) {
      return null;
   }

   @Override
   public final CaptionEvent onError(WrappedThrowableException action) {
      return null;
   }

   @Override
   public final HeartbeatRequestCallbacks getListener() {
      return new TimingRequestCallback(this);
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onCue(VideoStageChangedEvent feature) {
      VideoStage stage = feature.stage;
      if (stage == VideoStage.NEW) {
         this.reasonCode = 0;
      }

      VideoStage[] resetStages = new VideoStage[]{VideoStage.NEW, VideoStage.ENDED};
      int index = 0;

      // Scans both reset stages, so NEW and ENDED each clear the stored snapshot; any other stage
      // keeps it.
      while (true) {
         if (index < 2) {
            if (stage != resetStages[index]) {
               ++index;
               continue;
            }

            this.latestTiming = null;
         }

         return;
      }
   }

   @Override
   public final void onSeek(TimingSnapshot snapshot) {
      this.latestTiming = snapshot;
   }

   @Override
   public final void onStop(YouTubePlayerStateEvent service) {
      this.reasonCode = service.state;
   }

   @Override
   public final void onFinish() {
   }

   @Override
   public final boolean shouldRetry(HeartbeatParams retryContext, HeartbeatSnapshot event) {
      return true;
   }
}
