/*
 * Holds one shared TextItemConverterProvider, created when this class initializes.
 */
package unnamed;

public final class TextItemConverterHolder {
  public static final TextItemConverterProvider factory = new TextItemConverterProvider();
}
