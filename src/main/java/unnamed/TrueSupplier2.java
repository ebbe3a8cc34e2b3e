/*
 * Provider whose get always returns Boolean.TRUE after touching ThemeSupport.VERSION.
 */
package unnamed;

public final class TrueSupplier2 implements Provider2 {

  @Override
  public final Object get() {
    int version = ThemeSupport.VERSION;
    return Boolean.TRUE;
  }
}
