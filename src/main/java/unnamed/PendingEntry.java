/*
 * Carries no state; the v2 engagement panel adapter appends one to a PendingList on construction.
 */
package unnamed;

final class PendingEntry {
   public PendingEntry() {
   }
}
