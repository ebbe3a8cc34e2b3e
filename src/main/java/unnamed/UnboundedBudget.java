/*
 * Constructed disabled, so BaseBudget passes 500 instead of the 0 limit.
 */
package unnamed;

public final class UnboundedBudget extends BaseBudget {
  protected UnboundedBudget() {
    super(false, 0);
  }
}
