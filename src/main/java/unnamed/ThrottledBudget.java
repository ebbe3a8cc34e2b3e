/*
 * QueueNode receives 5000 when enabled and 500 when disabled, through BaseBudget.
 */
package unnamed;

public final class ThrottledBudget extends BaseBudget {
  public ThrottledBudget(boolean enabled) {
    super(enabled, 5000);
  }
}
