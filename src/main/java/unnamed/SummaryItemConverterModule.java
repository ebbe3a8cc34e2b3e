/*
 * Holds one shared ItemConverterProvider2, whose get() builds new ItemConverter2 objects.
 */
package unnamed;

public final class SummaryItemConverterModule {
  public static final ItemConverterProvider2 provider = new ItemConverterProvider2();
}
