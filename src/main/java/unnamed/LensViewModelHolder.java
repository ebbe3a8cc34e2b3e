/*
 * Holds one LensViewModelFactory for code that has it injected.
 */
package unnamed;

public final class LensViewModelHolder {
  public final LensViewModelFactory factory;

  public LensViewModelHolder(LensViewModelFactory factory) {
    this.factory = factory;
  }
}
