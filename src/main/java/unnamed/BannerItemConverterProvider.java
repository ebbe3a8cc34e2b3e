/*
 * Builds a new BannerItemConverter on each get call. It pairs a TwoProviderHolder made from the
 * factory's two sources with the client config it resolves.
 */
package unnamed;

public final class BannerItemConverterProvider implements Provider2 {
  private final InjectProvider holderFactoryProvider;
  private final InjectProvider configProvider;

  public BannerItemConverterProvider(InjectProvider holderFactoryProvider,
      InjectProvider configProvider) {
    this.holderFactoryProvider = holderFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // The factory provider is cast and its sources are read directly, without calling get on it.
    TwoProviderHolderFactory holderFactory = (TwoProviderHolderFactory) holderFactoryProvider;
    InjectProvider firstSource = holderFactory.firstSource;
    InjectProvider secondSource = holderFactory.secondSource;
    TwoProviderHolder holder = new TwoProviderHolder(firstSource, secondSource);
    ClientConfig2 config = (ClientConfig2) configProvider.get();
    return new BannerItemConverter(holder, config);
  }
}
