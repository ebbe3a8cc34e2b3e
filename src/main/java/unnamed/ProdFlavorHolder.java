/*
 * Keeps one shared ProdFlavorProvider, created when this class is initialized.
 */
package unnamed;

public final class ProdFlavorHolder {
  public static final ProdFlavorProvider prodFlavorProvider = new ProdFlavorProvider();
}
