/*
 * Keeps one shared CardConverterProvider2 in a static field for reuse by callers.
 */
package unnamed;

public final class CardConverterHolder {
  public static final CardConverterProvider2 provider = new CardConverterProvider2();
}
