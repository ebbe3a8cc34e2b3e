package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.util.Optional;

/**
 * Builds a WebViewHost from seventeen injected providers. If either delegate is unset, it throws
 * IllegalStateException.
 */
public final class WebViewHostProvider implements Provider2 {
  private final ProviderRef cacheProvider;
  private final ProviderRef contextProvider;
  private final ProviderRef identityHolderProvider;
  private final ProviderRef webviewClientProvider;
  private final ProviderRef accountProvider;
  private final ProviderRef eventLoggerProvider;
  private final ProviderRef webViewHostProvider;
  private final ProviderRef storageProvider;
  private final ProviderRef pageStateProvider;
  private final ProviderRef optionalLoggerProvider;
  private final ProviderRef executorProvider;
  private final ProviderRef cookieManagerProvider;
  private final ProviderRef statsProvider;
  private final ProviderRef sessionProvider;
  private final ProviderRef queueProvider;
  private final ProviderRef tabProvider;
  private final ProviderRef errorLoggerProvider;

  /**
   * Providers are bound by position, not by name. p7 is read as account data, p10 as the serial
   * executor delegate, p12 as the compat API and p17 as the error logger delegate.
   */
  public WebViewHostProvider(ProviderRef p1, ProviderRef p2, ProviderRef p3, ProviderRef p4, ProviderRef p5, ProviderRef p6, ProviderRef p7, ProviderRef p8, ProviderRef p9, ProviderRef p10, ProviderRef p11, ProviderRef p12, ProviderRef p13, ProviderRef p14, ProviderRef p15, ProviderRef p16, ProviderRef p17) {
    this.cacheProvider = p1;
    this.contextProvider = p2;
    this.identityHolderProvider = p3;
    this.webviewClientProvider = p4;
    this.accountProvider = p5;
    this.eventLoggerProvider = p6;
    this.webViewHostProvider = p7;
    this.storageProvider = p8;
    this.pageStateProvider = p9;
    this.optionalLoggerProvider = p10;
    this.executorProvider = p11;
    this.cookieManagerProvider = p12;
    this.statsProvider = p13;
    this.sessionProvider = p14;
    this.queueProvider = p15;
    this.tabProvider = p16;
    this.errorLoggerProvider = p17;
  }

  @Override
  public final Object get() {
    CacheMap cacheMap = (CacheMap) this.cacheProvider.get();
    // Some fields are cast to concrete factory types instead of being called, so they must be
    // exactly those types or the cast throws ClassCastException.
    AccountScopedFactory scopeFactory = (AccountScopedFactory) this.identityHolderProvider;
    AccountOption account = (AccountOption) ((InstanceRef) scopeFactory.accountRef).instance;
    AccountScope accountScope = AccountScopes.resolve(scopeFactory.provider, account);
    // The getClass() call is a null check on the resolved scope.
    accountScope.getClass();
    WebviewClient webviewClient = ((WebviewClientProvider) webviewClientProvider).get();
    EventLogger eventLogger = (EventLogger) accountProvider.get();
    LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) eventLoggerProvider.get();
    AccountMappedFactory dataFactory = (AccountMappedFactory) this.webViewHostProvider;
    AccountData accountData = (AccountData) ((AccountOption) ((InstanceRef) dataFactory.accountRef).instance).map(dataFactory.provider::get);
    Clock clock = (Clock) storageProvider.get();
    WebDataClearer webDataClearer = (WebDataClearer) pageStateProvider.get();
    // Each delegate is read before use. A null delegate ends at the IllegalStateException below.
    ProviderRef serialExecutorRef = ((DelegateHolder) optionalLoggerProvider).delegate;
    if (serialExecutorRef != null) {
      SerialExecutor serialExecutor = (SerialExecutor) serialExecutorRef.get();
      ListeningExecutor listeningExecutor = (ListeningExecutor) executorProvider.get();
      WebViewCompatApi compatApi = (WebViewCompatApi) cookieManagerProvider.get();
      SessionHolder sessionHolder = new SessionHolder();
      ProviderRef flagFactoryRef = this.statsProvider;
      ProviderRef sessionRef = this.sessionProvider;
      ProviderRef uiConfigRef = this.queueProvider;
      ProviderPair traceLoggers = (ProviderPair) this.tabProvider;
      ProviderRef eventLoggerRef = ((ProviderHolder) traceLoggers.first).provider;
      FlagHolderFactory flagHolderFactory = (FlagHolderFactory) flagFactoryRef;
      Clock flagClock = (Clock) flagHolderFactory.clockProvider.get();
      ListeningExecutor flagExecutor = (ListeningExecutor) flagHolderFactory.executorProvider.get();
      FlagHolder flagHolder = new FlagHolder();
      UiSystemsClientGlobalConfig uiConfig = ((UiSystemsClientGlobalConfigProvider) uiConfigRef).get();
      // Optional.of rejects null, so a null logger from either provider throws
      // NullPointerException here.
      Optional eventLoggerOptional = Optional.of(eventLoggerRef.get());
      Optional tickLoggerOptional = Optional.of(((ProviderHolder) traceLoggers.second).provider.get());
      WebViewTraceState traceState = new WebViewTraceState(eventLoggerOptional, tickLoggerOptional);
      ProviderRef errorLoggerRef = ((DelegateHolder) errorLoggerProvider).delegate;
      if (errorLoggerRef != null) {
        ProviderRef contextRef = this.contextProvider;
        ClientErrorLogger logger = (ClientErrorLogger) errorLoggerRef.get();
        return new WebViewHost(cacheMap, contextRef, accountScope, webviewClient, eventLogger, accountData, clock, webDataClearer, serialExecutor, listeningExecutor, compatApi, sessionHolder, flagHolder,
            sessionRef, uiConfig, traceState, logger);
      }
    }
    // This is reached only when the serial executor delegate or the error logger delegate is null.
    throw new IllegalStateException();
  }
}
