/*
 * Null-returning supplier that SingleVideoChangedConsumer installs when no video is present.
 */
package unnamed;

public final class NullReferringAppProviderThree implements UntypedValueSupplier {
  @Override
  public final Object get() {
    return null;
  }
}
