/*
 * Always disabled, so QueueNode receives 500 and the 0 is ignored.
 */
package unnamed;

public final class DisabledBudget extends BaseBudget {
  protected DisabledBudget() {
    super(false, 0);
  }
}
