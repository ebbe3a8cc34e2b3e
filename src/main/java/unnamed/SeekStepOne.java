/*
 * BaseNamedStep subclass whose constructor only passes 0 to its parent.
 */
package unnamed;

public final class SeekStepOne extends BaseNamedStep {
  public SeekStepOne() {
    super(0);
  }
}
