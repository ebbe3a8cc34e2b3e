/*
 * Returns BuildFlavor.PROD on every get and has no dependencies.
 */
package unnamed;

public final class ProdFlavorProvider implements Provider2 {
  @Override
  public final Object get() {
    return BuildFlavor.PROD;
  }
}
