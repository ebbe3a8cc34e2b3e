/*
 * Each get() returns Boolean.TRUE, the same shared object every time.
 */
package unnamed;

public final class TrueBooleanProvider implements Provider2 {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }
}
