/*
 * Provider whose get call returns a new PlaybackReasonObserver each time.
 */
package unnamed;

public final class AdPlaybackStateFactory2 implements Provider2 {
   @Override
   public final Object get() {
      return new PlaybackReasonObserver();
   }
}
