package unnamed;

public final class ProdFlavorProvider implements bugp {
  /**
   * Always returns PROD and consults no flags.
   */
  @Override
  public final Object get() {
    return BuildFlavor.PROD;
  }
}
