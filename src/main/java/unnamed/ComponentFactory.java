/*
 * Assembles a ComponentBundle from fourteen injected providers each time get is called, as a
 * dependency-injection factory. Most providers are resolved eagerly in a fixed order. Five are
 * DelegatingProviders that must already have a delegate, one is wrapped in a Lazy, and the timeout
 * provider is handed over unresolved. A fresh CronetEngineFactory is built on every call from the
 * parts held by the config provider. Apart from the stored providers, no state is kept between
 * calls.
 */
package unnamed;

import j$.util.Optional;
import dagger.Lazy;

public final class ComponentFactory implements Provider2 {
  /**
   * The casts in get fix the runtime types. The session, logger, client, cronet and buffer
   * providers must be DelegatingProviders. The config provider must be a CronetEngineFactoryHolder
   * whose overrideProvider is an OptionalHolder2. The store provider must be an
   * IncognitoListenerProvider. Any other type fails with ClassCastException on the first get.
   */
  private final InjectProvider sessionProvider;
  private final InjectProvider configProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider storeProvider;
  private final InjectProvider settingsProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider timeoutProvider;
  private final InjectProvider clientProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider authProvider;
  private final InjectProvider cronetProvider;
  private final InjectProvider bufferProvider;
  private final InjectProvider limitProvider;

  public ComponentFactory(
      InjectProvider sessionProvider,
      InjectProvider configProvider,
      InjectProvider clockProvider,
      InjectProvider executorProvider,
      InjectProvider storeProvider,
      InjectProvider settingsProvider,
      InjectProvider loggerProvider,
      InjectProvider timeoutProvider,
      InjectProvider clientProvider,
      InjectProvider schedulerProvider,
      InjectProvider authProvider,
      InjectProvider cronetProvider,
      InjectProvider bufferProvider,
      InjectProvider limitProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.executorProvider = executorProvider;
    this.storeProvider = storeProvider;
    this.settingsProvider = settingsProvider;
    this.loggerProvider = loggerProvider;
    this.timeoutProvider = timeoutProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.authProvider = authProvider;
    this.cronetProvider = cronetProvider;
    this.bufferProvider = bufferProvider;
    this.limitProvider = limitProvider;
  }

  /**
   * Providers are resolved in the order of the bundle arguments. An unwired delegate therefore
   * throws before any later provider is touched, while earlier providers may already have been
   * resolved.
   */
  @Override
  public final Object get() {
    // A DelegatingProvider whose delegate is still null means the graph was not wired before use. Each
    // such check fails fast with IllegalStateException.
    InjectProvider delegate = ((DelegatingProvider) sessionProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ConfigState configState = (ConfigState) delegate.get();
    // The config provider is not resolved through get. Its override Optional, player context and
    // two nested providers are read directly, so each call yields a new CronetEngineFactory rather
    // than a shared one.
    CronetEngineFactoryHolder cronetEngineFactoryHolder = (CronetEngineFactoryHolder) configProvider;
    Optional value = (Optional) ((OptionalHolder2) cronetEngineFactoryHolder.overrideProvider).value;
    PlayerContext playerContext = (PlayerContext) cronetEngineFactoryHolder.playerResponseProvider.get();
    InjectProvider providerRef = cronetEngineFactoryHolder.fallbackProvider;
    InjectProvider providerRef2 = cronetEngineFactoryHolder.cronetProvider;
    CronetEngineFactory cronetEngineFactory = new CronetEngineFactory(providerRef2, providerRef, value, playerContext);
    BandwidthPredictor bandwidthPredictor = (BandwidthPredictor) clockProvider.get();
    InjectProvider providerRef3 = executorProvider;
    InjectProvider providerRef4 = storeProvider;
    InjectProvider providerRef5 = settingsProvider;
    // The executor provider is only wrapped here. Its object is created when the bundle first
    // calls get on the Lazy, not while the bundle is assembled.
    Lazy lazy = ScopedProvider.lazy(providerRef3);
    IncognitoListener incognitoListener = ((IncognitoListenerProvider) providerRef4).get();
    MediaCacheManager mediaCacheManager = (MediaCacheManager) providerRef5.get();
    InjectProvider delegate2 = ((DelegatingProvider) loggerProvider).delegate;
    if (delegate2 == null) {
      throw new IllegalStateException();
    }
    MediaCache mediaCache = (MediaCache) delegate2.get();
    // The timeout provider is passed as a provider, so the bundle decides when, and how often, to
    // resolve it.
    InjectProvider providerRef6 = timeoutProvider;
    InjectProvider delegate3 = ((DelegatingProvider) clientProvider).delegate;
    if (delegate3 == null) {
      throw new IllegalStateException();
    }
    NetworkConfig networkConfig = (NetworkConfig) delegate3.get();
    TimeSource clock3 = (TimeSource) schedulerProvider.get();
    PlayerContext playerContext2 = (PlayerContext) authProvider.get();
    InjectProvider delegate4 = ((DelegatingProvider) cronetProvider).delegate;
    if (delegate4 == null) {
      throw new IllegalStateException();
    }
    AppSettings appSettings = (AppSettings) delegate4.get();
    // The buffer delegate is checked last. The limit provider is resolved without a delegate
    // check, inside the constructor call.
    InjectProvider delegate5 = ((DelegatingProvider) bufferProvider).delegate;
    if (delegate5 != null) {
      return new ComponentBundle(configState, cronetEngineFactory, lazy, incognitoListener, mediaCacheManager, mediaCache, providerRef6, networkConfig, clock3, playerContext2, appSettings, (TaskRunner) delegate5.get(), (TaskRunner) limitProvider.get());
    }
    throw new IllegalStateException();
  }
}
