/*
 * Runnable that asks the owner's current controller to send a PLAY command with empty parameters.
 */
package unnamed;

public final class PlayRunnable implements Runnable {
   public final CastSession owner;

   public PlayRunnable(CastSession owner) {
      this.owner = owner;
   }

   public final void run() {
      AbstractPlaybackController controller = this.owner.controller;
      if (controller != null) {
          // Any controller set here must be a SyncWatchSession, or the cast throws; only
          // connection state 2 sends, and other states drop the command.
          SyncWatchSession session = (SyncWatchSession) controller;
         int state = session.connectionState;
         if (state == 2) {
            PlaybackAction action = PlaybackAction.PLAY;
            PlaybackParams params = PlaybackParams.EMPTY;
            baso logger = bate.a;
            session.commandSender.send(action, params);
         }
      }
   }
}
