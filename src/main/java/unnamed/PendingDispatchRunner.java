/*
 * Each run asks the given playback queue to process its next item.
 */
package unnamed;

public final class PendingDispatchRunner implements Runnable {
   public final PlaybackQueue dispatcher;

   public PendingDispatchRunner(PlaybackQueue dispatcher) {
      this.dispatcher = dispatcher;
   }

   @Override
   public final void run() {
      this.dispatcher.processNext();
   }
}
