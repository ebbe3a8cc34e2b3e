/*
 * Supplies a new, stateless ItemConverter2 on every get() call.
 */
package unnamed;

public final class ItemConverterProvider2 implements Provider2 {
  @Override
  public final Object get() {
    return new ItemConverter2();
  }
}
