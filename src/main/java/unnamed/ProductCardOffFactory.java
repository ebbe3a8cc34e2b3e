/*
 * Supplies a new ProductCardConverter2 with alternate false on every get() call.
 */
package unnamed;

public final class ProductCardOffFactory implements Provider2 {
  public ProductCardOffFactory() {
  }

  @Override
  public final Object get() {
    return new ProductCardConverter2(false);
  }
}
