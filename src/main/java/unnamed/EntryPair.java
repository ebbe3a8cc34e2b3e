/*
 * Pairs two lists, and the constructor stores both references exactly as given.
 */
package unnamed;

import java.util.List;

final class EntryPair {
   final List first;
   final List second;

   public EntryPair(final List first, final List second) {
      this.first = first;
      this.second = second;
   }
}
