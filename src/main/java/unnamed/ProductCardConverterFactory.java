/*
 * Provider that creates a new ProductCardConverter on every get call.
 */
package unnamed;

public final class ProductCardConverterFactory implements Provider2 {

  @Override
  public Object get() {
    return new ProductCardConverter();
  }
}
