package unnamed;

public final class NullReferringAppProviderTwo implements ValueSupplier {
  /**
   * Always supplies null, so callers must accept a null result.
   */
  @Override
  public final Object get() {
    return null;
  }
}
