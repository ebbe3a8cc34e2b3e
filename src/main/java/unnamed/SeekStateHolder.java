/*
 * Holder with no state whose constructors ignore their input.
 */
package unnamed;

public final class SeekStateHolder {
  public SeekStateHolder() {
  }

  public SeekStateHolder(int i) {
  }
}
