/*
 * TabDelegate with no behavior, held as TabDelegate.NO_OP.
 */
package unnamed;

final class NoOpTabDelegate implements TabDelegate {
   public NoOpTabDelegate() {
   }
}
