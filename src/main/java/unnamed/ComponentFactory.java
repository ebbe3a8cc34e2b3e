package unnamed;

import j$.util.Optional;

/**
 * Builds a new ComponentBundle from fourteen injected providers on every get() call. Nothing is
 * cached between calls.
 */
public final class ComponentFactory implements Provider2 {
  private final ProviderRef sessionProvider;
  private final ProviderRef configProvider;
  private final ProviderRef clockProvider;
  private final ProviderRef executorProvider;
  private final ProviderRef storeProvider;
  private final ProviderRef settingsProvider;
  private final ProviderRef loggerProvider;
  private final ProviderRef timeoutProvider;
  private final ProviderRef clientProvider;
  private final ProviderRef schedulerProvider;
  private final ProviderRef authProvider;
  private final ProviderRef cronetProvider;
  private final ProviderRef bufferProvider;
  private final ProviderRef limitProvider;

  public ComponentFactory(
      ProviderRef sessionProvider,
      ProviderRef configProvider,
      ProviderRef clockProvider,
      ProviderRef executorProvider,
      ProviderRef storeProvider,
      ProviderRef settingsProvider,
      ProviderRef loggerProvider,
      ProviderRef timeoutProvider,
      ProviderRef clientProvider,
      ProviderRef schedulerProvider,
      ProviderRef authProvider,
      ProviderRef cronetProvider,
      ProviderRef bufferProvider,
      ProviderRef limitProvider) {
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

  @Override
  public final Object get() {
    // A DelegateHolder whose delegate is still null means the graph was not wired before use. Each
    // such check fails fast with IllegalStateException.
    ProviderRef delegate = ((DelegateHolder) sessionProvider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    ConfigState configState = (ConfigState) delegate.get();
    // configProvider is unwrapped instead of called, so a fresh CronetEngineFactory is assembled
    // from its parts on every call.
    CronetEngineFactoryHolder cronetEngineFactoryHolder = (CronetEngineFactoryHolder) configProvider;
    Optional value = (Optional) ((OptionalHolder2) cronetEngineFactoryHolder.overrideProvider).value;
    PlayerContext playerContext = (PlayerContext) cronetEngineFactoryHolder.playerResponseProvider.get();
    ProviderRef providerRef = cronetEngineFactoryHolder.fallbackProvider;
    ProviderRef providerRef2 = cronetEngineFactoryHolder.cronetProvider;
    CronetEngineFactory cronetEngineFactory = new CronetEngineFactory(providerRef2, providerRef, value, playerContext);
    BandwidthPredictor bandwidthPredictor = (BandwidthPredictor) clockProvider.get();
    ProviderRef providerRef3 = executorProvider;
    ProviderRef providerRef4 = storeProvider;
    ProviderRef providerRef5 = settingsProvider;
    // executorProvider is wrapped lazily, so its value is resolved only when the bundle asks for
    // it.
    LazyProvider lazy = Providers.lazy(providerRef3);
    IncognitoListener incognitoListener = ((IncognitoListenerProvider) providerRef4).get();
    MediaCacheManager mediaCacheManager = (MediaCacheManager) providerRef5.get();
    ProviderRef delegate2 = ((DelegateHolder) loggerProvider).delegate;
    if (delegate2 == null) {
      throw new IllegalStateException();
    }
    MediaCache mediaCache = (MediaCache) delegate2.get();
    // timeoutProvider is handed on as a provider and is not resolved here.
    ProviderRef providerRef6 = timeoutProvider;
    ProviderRef delegate3 = ((DelegateHolder) clientProvider).delegate;
    if (delegate3 == null) {
      throw new IllegalStateException();
    }
    NetworkConfig networkConfig = (NetworkConfig) delegate3.get();
    Clock3 clock3 = (Clock3) schedulerProvider.get();
    PlayerContext playerContext2 = (PlayerContext) authProvider.get();
    ProviderRef delegate4 = ((DelegateHolder) cronetProvider).delegate;
    if (delegate4 == null) {
      throw new IllegalStateException();
    }
    AppSettings appSettings = (AppSettings) delegate4.get();
    // This delegate check covers the first TaskRunner. limitProvider is called directly and has no
    // such check.
    ProviderRef delegate5 = ((DelegateHolder) bufferProvider).delegate;
    if (delegate5 != null) {
      return new ComponentBundle(configState, cronetEngineFactory, lazy, incognitoListener, mediaCacheManager, mediaCache, providerRef6, networkConfig, clock3, playerContext2, appSettings, (TaskRunner) delegate5.get(), (TaskRunner) limitProvider.get());
    }
    throw new IllegalStateException();
  }
}
