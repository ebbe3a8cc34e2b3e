/*
 * Exposes one static ProductCardOnFactory, so its converters use the alternate layout.
 */
package unnamed;

public final class ProductCardConverters {
  public static final ProductCardOnFactory factory = new ProductCardOnFactory();

  public ProductCardConverters() {
  }
}
