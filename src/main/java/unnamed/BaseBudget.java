/*
 * Gives QueueNode the limit when enabled, 500 otherwise, and keeps the flag.
 */
package unnamed;

public class BaseBudget extends QueueNode {
  public final boolean enabled;

  public BaseBudget(boolean enabled, int limit) {
    super(true != enabled ? 500 : limit);
    this.enabled = enabled;
  }
}
