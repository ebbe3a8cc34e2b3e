/*
 * Copies the five values of each timing snapshot onto the controller, then has it report progress.
 * Each event overwrites all previous values rather than merging with them.
 */
package unnamed;

public final class PlaybackProgressHandler implements ValueConsumer {
   public final PlaybackSubscriptionFactory owner;

   public PlaybackProgressHandler(PlaybackSubscriptionFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object obj) {
      TimingSnapshot progress = (TimingSnapshot)obj;
      long positionMs = progress.positionMs;
      InterstitialController c = this.owner.playbackController;
      c.positionMs = positionMs;
      c.durationMs = progress.durationMs;
      c.bufferedMs = progress.bufferedMs;
      c.totalDurationMs = progress.totalDurationMs;
      c.lastPositionMs = progress.lastPositionMs;
      c.reportProgress();
   }
}
