/*
 * Constructed disabled, so QueueNode gets 500 and the 0 never applies.
 */
package unnamed;

public final class IdleBudget extends BaseBudget {
  protected IdleBudget() {
    super(false, 0);
  }
}
