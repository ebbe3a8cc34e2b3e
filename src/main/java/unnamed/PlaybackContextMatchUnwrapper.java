/*
 * Unwraps an Optional into the PlaybackContextMatch it holds.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackContextMatchUnwrapper implements Scheduler3 {
   @Override
   public final Object apply(Object o) {
      // Optional.get throws NoSuchElementException when the Optional is empty.
      return (PlaybackContextMatch) ((Optional)o).get();
   }
}
