/*
 * QueueNode receives 0 when enabled and 500 when disabled, through BaseBudget.
 */
package unnamed;

public final class ToggleBudget extends BaseBudget {
  public ToggleBudget(boolean enabled) {
    super(enabled, 0);
  }
}
