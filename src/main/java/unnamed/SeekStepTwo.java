/*
 * A second BaseNamedStep subclass; its constructor only forwards 0 to the parent.
 */
package unnamed;

public final class SeekStepTwo extends BaseNamedStep {
  public SeekStepTwo() {
    super(0);
  }
}
