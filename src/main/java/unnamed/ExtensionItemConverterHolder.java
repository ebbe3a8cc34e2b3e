/*
 * Holds one shared ExtensionItemConverterProvider, created when this class initializes.
 */
package unnamed;

public final class ExtensionItemConverterHolder {
  public static final ExtensionItemConverterProvider factory = new ExtensionItemConverterProvider();
}
