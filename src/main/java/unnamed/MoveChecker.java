/*
 * Decides whether an item may move from one adapter position to another.
 */
package unnamed;

public interface MoveChecker {
  boolean canMoveItem(int from, int target);
}
