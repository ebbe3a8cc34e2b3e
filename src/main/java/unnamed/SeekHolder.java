/*
 * Holder with no state; both constructors ignore their input.
 */
package unnamed;

public final class SeekHolder {
  public SeekHolder() {
  }

  public SeekHolder(int i) {
  }
}
