/*
 * Same assembly as DependencyProviderA but producing a DependencyBundleB, whose constructor takes
 * handlerProvider later in its argument list. On each get, the primary, cache and store providers
 * become Dagger Lazy handles; the optionalHolder and flagProvider values are resolved now into j$
 * Optionals; featureHolder's value is wrapped directly; secondaryProvider and handlerProvider pass
 * through unresolved, and sourceProvider itself is wrapped in an Optional.
 */
package unnamed;

import j$.util.Optional;
import dagger.Lazy;

public final class DependencyProviderB implements Provider2 {
  private final InjectProvider primaryProvider;
  private final InjectProvider secondaryProvider;
  private final InjectProvider sourceProvider;
  private final InjectProvider cacheProvider;
  private final InjectProvider storeProvider;
  private final InjectProvider optionalHolder;
  private final InjectProvider featureHolder;
  private final InjectProvider handlerProvider;
  private final InjectProvider flagProvider;

  public DependencyProviderB(InjectProvider primaryProvider, InjectProvider secondaryProvider, InjectProvider sourceProvider, InjectProvider cacheProvider, InjectProvider storeProvider, InjectProvider optionalHolder, InjectProvider featureHolder, InjectProvider handlerProvider, InjectProvider flagProvider) {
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
    // optionalHolder and flagProvider must be ProviderHolder13 instances and featureHolder an
    // OptionalHolder2; other types fail the casts.
    ProviderHolder13 providerHolder13 = (ProviderHolder13) this.optionalHolder;
    InjectProvider providerSource = providerHolder13.provider;
    Lazy lazyProcess = ScopedProvider.lazy(this.primaryProvider);
    Lazy lazyFrameProvider = ScopedProvider.lazy(this.cacheProvider);
    Lazy lazyRemoteViews = ScopedProvider.lazy(this.storeProvider);
    Object optionalFrame = providerSource.get();
    Optional optionalInflative = Optional.of(optionalFrame);
    OptionalHolder2 instanceHolder = (OptionalHolder2) this.featureHolder;
    // A null value in any of these Optional.of calls throws NullPointerException.
    Optional customLayoutFactory = Optional.of(instanceHolder.value);
    ProviderHolder13 providerHolder = (ProviderHolder13) this.flagProvider;
    Object provider = providerHolder.provider.get();
    Optional logger = Optional.of(provider);
    Optional optionalHandler = Optional.of(this.sourceProvider);
    boolean enableFrameworkWebviewEnabled = false;
    // The flag value must be a Boolean; since logger is built with Optional.of, the false fallback
    // is never taken.
    boolean b = ((Boolean) logger.orElse(Boolean.valueOf(enableFrameworkWebviewEnabled))).booleanValue();
    return new DependencyBundleB(lazyProcess, this.secondaryProvider, optionalHandler, lazyFrameProvider, lazyRemoteViews, optionalInflative, customLayoutFactory, this.handlerProvider, b);
  }
}
