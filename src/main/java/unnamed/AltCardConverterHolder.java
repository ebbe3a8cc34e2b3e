/*
 * Keeps one shared AltCardConverterProvider in a static field for reuse by callers.
 */
package unnamed;

public final class AltCardConverterHolder {
  public static final AltCardConverterProvider provider = new AltCardConverterProvider();
}
