/*
 * Runnable wrapping a PlayerEventListener2 whose run calls onPlaybackEnd on it, nothing more.
 */
package unnamed;

public final class EndTask implements Runnable {
   public final PlayerEventListener2 listener;

   public EndTask(PlayerEventListener2 listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.onPlaybackEnd();
   }
}
