/*
 * Runnable wrapping a PlayerEventListener2 whose run method calls onPlaybackPause on that
 * listener, nothing else.
 */
package unnamed;

public final class PausePlaybackTask implements Runnable {
   public final PlayerEventListener2 listener;

   public PausePlaybackTask(PlayerEventListener2 listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.onPlaybackPause();
   }
}
