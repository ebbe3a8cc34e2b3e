/*
 * Builds a DeviceCountryProvider on each get(), passing the Gservices provider through unresolved,
 * so it is only read inside getDeviceCountry.
 */
package unnamed;

public final class DeviceCountryProviderFactory implements Provider2 {
  public final InjectProvider gservicesProviderSource;
  public final InjectProvider loggerProvider;

  public DeviceCountryProviderFactory(InjectProvider gservicesProvider, InjectProvider loggerProvider) {
    this.gservicesProviderSource = gservicesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    InjectProvider loggerSource = ((DelegatingProvider) this.loggerProvider).delegate;
    // The logger, unlike the Gservices provider, is resolved now, so a null delegate throws here.
    if (loggerSource == null) {
      throw new IllegalStateException();
    }
    InjectProvider gservicesSource = this.gservicesProviderSource;
    return new DeviceCountryProvider(gservicesSource, (FlagBuffer) loggerSource.get());
  }
}
