package unnamed;

public final class DeviceCountryProviderFactory implements bugp {
  public final bugu gservicesProviderSource;
  public final bugu loggerProvider;

  public DeviceCountryProviderFactory(bugu gservicesProvider, bugu loggerProvider) {
    this.gservicesProviderSource = gservicesProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * An unset logger source throws IllegalStateException. The Gservices provider is passed
   * unresolved and is read only when a lookup misses the cache.
   */
  @Override
  public final Object get() {
    bugu loggerSource = ((bugn) this.loggerProvider).a;
    if (loggerSource == null) {
      throw new IllegalStateException();
    }
    bugu gservicesSource = this.gservicesProviderSource;
    return new DeviceCountryProvider(gservicesSource, (RecordStore) loggerSource.get());
  }
}
