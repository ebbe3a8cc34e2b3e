/*
 * Supplier whose get returns null on every call.
 */
package unnamed;

public final class NullReferringAppProviderTwo implements UntypedValueSupplier {
  @Override
  public final Object get() {
    return null;
  }
}
