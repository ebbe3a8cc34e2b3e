/*
 * Supplies a new SeekHolder on each get call, through the constructor taking an int.
 */
package unnamed;

public final class SeekHolderSupplier implements Provider2 {
  @Override
  public final Object get() {
    return new SeekHolder(0);
  }
}
