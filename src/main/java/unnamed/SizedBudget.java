/*
 * Passes 1073741824 to QueueNode when enabled, otherwise 500, and keeps sizeBytes.
 */
package unnamed;

public final class SizedBudget extends BaseBudget {
  public final long sizeBytes;

  public SizedBudget(boolean enabled, long sizeBytes) {
    super(enabled, 1073741824);
    this.sizeBytes = sizeBytes;
  }
}
