/*
 * Holds one shared ProductCardConverterFactory instance for callers that need the provider.
 */
package unnamed;

public final class ProductCardConverterFactories {

  public static final ProductCardConverterFactory FACTORY = new ProductCardConverterFactory();
}
