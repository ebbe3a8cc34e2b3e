/*
 * Holds one shared ListConverterProvider instance in a public static field.
 */
package unnamed;

public final class ConverterProviders2 {
  public static final ListConverterProvider listConverterProvider = new ListConverterProvider();
}
