/*
 * Supplies a new ProductCardConverter2 with alternate true on every get() call.
 */
package unnamed;

public final class ProductCardOnFactory implements Provider2 {
  public ProductCardOnFactory() {
  }

  @Override
  public final Object get() {
    return new ProductCardConverter2(true);
  }
}
