/*
 * Supplier whose get always returns null, ignoring any state.
 */
package unnamed;

public final class NullReferringAppProvider implements UntypedValueSupplier {
  @Override
  public final Object get() {
    return null;
  }
}
