/*
 * Builds a new WebViewHost from seventeen injected providers on every get call. It resolves a
 * cache map, the account scope, account-mapped data, loggers, executors and UI config, and creates
 * new SessionHolder and FlagHolder objects. It also builds a WebViewTraceState holding an event
 * logger and a tick logger. Two delegating providers must have delegates set, or the call ends in
 * IllegalStateException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.util.Optional;

public final class WebViewHostProvider implements Provider2 {
  private final InjectProvider cacheProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider identityHolderProvider;
  private final InjectProvider webviewClientProvider;
  private final InjectProvider accountProvider;
  private final InjectProvider eventLoggerProvider;
  private final InjectProvider webViewHostProvider;
  private final InjectProvider storageProvider;
  private final InjectProvider pageStateProvider;
  private final InjectProvider optionalLoggerProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider cookieManagerProvider;
  private final InjectProvider statsProvider;
  private final InjectProvider sessionProvider;
  private final InjectProvider queueProvider;
  private final InjectProvider tabProvider;
  private final InjectProvider errorLoggerProvider;

  public WebViewHostProvider(InjectProvider p1, InjectProvider p2, InjectProvider p3, InjectProvider p4, InjectProvider p5, InjectProvider p6, InjectProvider p7, InjectProvider p8, InjectProvider p9, InjectProvider p10, InjectProvider p11, InjectProvider p12, InjectProvider p13, InjectProvider p14, InjectProvider p15, InjectProvider p16, InjectProvider p17) {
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
    AccountScopedFactory scopeFactory = (AccountScopedFactory) this.identityHolderProvider;
    AccountOption account = (AccountOption) ((InstanceRef) scopeFactory.accountRef).instance;
    AccountScope accountScope = AccountScopes.resolve(scopeFactory.provider, account);
    // getClass throws NullPointerException if no account scope was resolved.
    accountScope.getClass();
    WebviewClient webviewClient = ((WebviewClientProvider) webviewClientProvider).get();
    EventLogger eventLogger = (EventLogger) accountProvider.get();
    LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) eventLoggerProvider.get();
    AccountMappedFactory dataFactory = (AccountMappedFactory) this.webViewHostProvider;
    // Account data comes from mapping the held account option through the factory's provider.
    AccountData accountData = (AccountData) ((AccountOption) ((InstanceRef) dataFactory.accountRef).instance).map(dataFactory.provider::get);
    Clock clock = (Clock) storageProvider.get();
    WebDataClearer webDataClearer = (WebDataClearer) pageStateProvider.get();
    // A null serial executor delegate ends the call with IllegalStateException before the
    // executors and holders are created.
    InjectProvider serialExecutorRef = ((DelegatingProvider) optionalLoggerProvider).delegate;
    if (serialExecutorRef != null) {
      SerialExecutor serialExecutor = (SerialExecutor) serialExecutorRef.get();
      ListeningExecutor listeningExecutor = (ListeningExecutor) executorProvider.get();
      WebViewCompatApi compatApi = (WebViewCompatApi) cookieManagerProvider.get();
      SessionHolder sessionHolder = new SessionHolder();
      InjectProvider flagFactoryRef = this.statsProvider;
      InjectProvider sessionRef = this.sessionProvider;
      InjectProvider uiConfigRef = this.queueProvider;
      // The trace provider supplies two nested providers: the primary one gives the event logger
      // and the secondary one the tick logger.
      WebViewTraceStateProvider traceLoggers = (WebViewTraceStateProvider) this.tabProvider;
      InjectProvider eventLoggerRef = ((ProviderHolder13) traceLoggers.primaryProvider).provider;
      FlagHolderFactory flagHolderFactory = (FlagHolderFactory) flagFactoryRef;
      Clock flagClock = (Clock) flagHolderFactory.clockProvider.get();
      ListeningExecutor flagExecutor = (ListeningExecutor) flagHolderFactory.executorProvider.get();
      FlagHolder flagHolder = new FlagHolder();
      UiSystemsClientGlobalConfig uiConfig = ((UiSystemsClientGlobalConfigProvider) uiConfigRef).get();
      // Optional.of rejects null, so both loggers must be non-null, and the trace state always
      // holds present Optionals.
      Optional eventLoggerOptional = Optional.of(eventLoggerRef.get());
      Optional tickLoggerOptional = Optional.of(((ProviderHolder13) traceLoggers.secondaryProvider).provider.get());
      WebViewTraceState traceState = new WebViewTraceState(eventLoggerOptional, tickLoggerOptional);
      // The error logger delegate is checked last; if it is null, everything resolved so far is
      // discarded and IllegalStateException is thrown.
      InjectProvider errorLoggerRef = ((DelegatingProvider) errorLoggerProvider).delegate;
      if (errorLoggerRef != null) {
        InjectProvider contextRef = this.contextProvider;
        ClientErrorLogger logger = (ClientErrorLogger) errorLoggerRef.get();
        // The context and session providers are passed on as providers, not resolved values.
        return new WebViewHost(cacheMap, contextRef, accountScope, webviewClient, eventLogger, accountData, clock, webDataClearer, serialExecutor, listeningExecutor, compatApi, sessionHolder, flagHolder,
            sessionRef, uiConfig, traceState, logger);
      }
    }
    throw new IllegalStateException();
  }
}
