/*
 * Carries a list of entries, the key they belong to and an interruptible flag, all stored as
 * given.
 */
package unnamed;

import java.util.List;

public final class PlaybackRequest {
   final List entries;
   final String key;
   final boolean interruptible;

   public PlaybackRequest(final List entries, final String key, final boolean interruptible) {
      this.entries = entries;
      this.key = key;
      this.interruptible = interruptible;
   }
}
