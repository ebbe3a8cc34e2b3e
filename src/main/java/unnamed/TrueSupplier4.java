/*
 * A supplier whose get always returns the shared boxed Boolean.TRUE.
 */
package unnamed;

public final class TrueSupplier4 implements Provider2 {
  @Override
  public Object get() {
    return Boolean.TRUE;
  }
}
