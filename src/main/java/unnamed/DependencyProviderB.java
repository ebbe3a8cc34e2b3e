package unnamed;

import j$.util.Optional;

public final class DependencyProviderB implements Provider2 {
  private final ProviderSource primaryProvider;
  private final ProviderSource secondaryProvider;
  private final ProviderSource sourceProvider;
  private final ProviderSource cacheProvider;
  private final ProviderSource storeProvider;
  private final ProviderSource optionalHolder;
  private final ProviderSource featureHolder;
  private final ProviderSource handlerProvider;
  private final ProviderSource flagProvider;

  public DependencyProviderB(ProviderSource primaryProvider, ProviderSource secondaryProvider, ProviderSource sourceProvider, ProviderSource cacheProvider, ProviderSource storeProvider, ProviderSource optionalHolder, ProviderSource featureHolder, ProviderSource handlerProvider, ProviderSource flagProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.sourceProvider = sourceProvider;
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.optionalHolder = optionalHolder;
    this.featureHolder = featureHolder;
    this.handlerProvider = handlerProvider;
    this.flagProvider = flagProvider;
  }

  @Override
  public final Object get() {
    // optionalHolder must be a ProviderHolder13; its inner provider is called now, not lazily.
    ProviderHolder13 providerHolder13 = (ProviderHolder13) this.optionalHolder;
    ProviderSource providerSource = providerHolder13.provider;
    // These three sources are wrapped lazily and are not called here.
    LazyProvider lazyProcess = Providers.lazy(this.primaryProvider);
    LazyProvider lazyFrameProvider = Providers.lazy(this.cacheProvider);
    LazyProvider lazyRemoteViews = Providers.lazy(this.storeProvider);
    Object optionalFrame = providerSource.get();
    // Optional.of throws NullPointerException when the supplied value is null.
    Optional optionalInflative = Optional.of(optionalFrame);
    InstanceHolder instanceHolder = (InstanceHolder) this.featureHolder;
    Optional customLayoutFactory = Optional.of(instanceHolder.instance);
    ProviderHolder13 providerHolder = (ProviderHolder13) this.flagProvider;
    Object provider = providerHolder.provider.get();
    Optional logger = Optional.of(provider);
    // The source provider itself is wrapped, not a value taken from it.
    Optional optionalHandler = Optional.of(this.sourceProvider);
    boolean enableFrameworkWebviewEnabled = false;
    // The flag value must be a Boolean, or the cast throws ClassCastException.
    boolean b = ((Boolean) logger.orElse(Boolean.valueOf(enableFrameworkWebviewEnabled))).booleanValue();
    // Unlike DependencyBundleA, handlerProvider comes after the layout factory, just before the
    // flag.
    return new DependencyBundleB(lazyProcess, this.secondaryProvider, optionalHandler, lazyFrameProvider, lazyRemoteViews, optionalInflative, customLayoutFactory, this.handlerProvider, b);
  }
}
