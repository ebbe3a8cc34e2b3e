/*
 * Turns numeric player states into paused or playing reports. It acts only while the stage is at
 * or past PLAYBACK_LOADED and is not ENDED, which is how PlayerStateHandler sets isSeeking and
 * isMuted.
 */
package unnamed;

public final class PlaybackStatusHandler implements ValueConsumer {
   public final PlaybackSubscriptionFactory owner;

   public PlaybackStatusHandler(PlaybackSubscriptionFactory owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object obj) {
      YouTubePlayerStateEvent stateEvent = (YouTubePlayerStateEvent)obj;
      InterstitialController c = this.owner.playbackController;
      if (c.isSeeking && !c.isMuted) {
         int state = stateEvent.state;
         // States 2, 5 and 6 clear allowRecovery. Then 2 reports playing, 5 reports playing with
         // the flag set, 3 and 4 report paused, and 6 reports paused with the flag set. Any other
         // state reports nothing.
         if (state != 2 && state != 5) {
            if (state == 6) {
               c.allowRecovery = false;
            }
         } else {
            c.allowRecovery = false;
         }

         if (state != 2) {
            if (state == 3 || state == 4 || state == 6) {
               PlaybackStateUpdate vState = state == 5 || state == 6 ? new PlaybackStateUpdate(VideoState.PAUSED, true) : new PlaybackStateUpdate(VideoState.PAUSED, false);
               c.reportState(vState);
               return;
            }

            if (state == 5) {
               c.reportState(new PlaybackStateUpdate(VideoState.PLAYING, true));
            }
         } else {
            c.reportState(new PlaybackStateUpdate(VideoState.PLAYING, false));
         }
      }
   }
}
