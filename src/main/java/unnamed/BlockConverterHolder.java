/*
 * Holds one shared BlockConverterProvider, created once when the class is initialized.
 */
package unnamed;

public final class BlockConverterHolder {

  public static final BlockConverterProvider provider;

  static {
      provider = new BlockConverterProvider();
  }
}
