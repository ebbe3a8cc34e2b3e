/*
 * Builds a new WebViewController from twenty injected providers on every get call. Most providers
 * are read on the spot, several only after being cast to concrete factory types that scope their
 * result to the current account. The owner provider is passed through unresolved. Three delegating
 * providers must have a delegate set; if one does not, the call ends in IllegalStateException
 * after the earlier providers have already been called.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class WebViewHostFactory implements Provider2 {
  private final InjectProvider ownerProvider;
  private final InjectProvider identityHolderProvider;
  private final InjectProvider accountProvider;
  private final InjectProvider eventLoggerProvider;
  private final InjectProvider webViewHostProvider;
  private final InjectProvider fetchProvider;
  private final InjectProvider clientFlagsProvider;
  private final InjectProvider executorConfigProvider;
  private final InjectProvider uiConfigProvider;
  private final InjectProvider storageProvider;
  private final InjectProvider pageStateProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider cookieManagerProvider;
  private final InjectProvider statsProvider;
  private final InjectProvider requestHolderProvider;
  private final InjectProvider mutableSlotProvider;
  private final InjectProvider timeLoggerProvider;
  private final InjectProvider errorLoggerProvider;
  private final InjectProvider webviewClientProvider;

  /**
   * Parameters are stored in order. What each field yields is fixed by the casts in get; for
   * example, accountProvider yields the EventLogger and eventLoggerProvider the
   * LatencyLoggerFactory. The wiring must supply matching types, or get fails with
   * ClassCastException.
   */
  public WebViewHostFactory(InjectProvider p1, InjectProvider p2, InjectProvider p3, InjectProvider p4, InjectProvider p5, InjectProvider p6, InjectProvider p7, InjectProvider p8, InjectProvider p9, InjectProvider p10, InjectProvider p11, InjectProvider p12, InjectProvider p13, InjectProvider p14, InjectProvider p15, InjectProvider p16, InjectProvider p17, InjectProvider p18, InjectProvider p19, InjectProvider p20) {
    this.ownerProvider = p1;
    this.identityHolderProvider = p2;
    this.accountProvider = p3;
    this.eventLoggerProvider = p4;
    this.webViewHostProvider = p5;
    this.fetchProvider = p6;
    this.clientFlagsProvider = p7;
    this.executorConfigProvider = p8;
    this.uiConfigProvider = p9;
    this.storageProvider = p10;
    this.pageStateProvider = p11;
    this.loggerProvider = p12;
    this.executorProvider = p13;
    this.cookieManagerProvider = p14;
    this.statsProvider = p15;
    this.requestHolderProvider = p16;
    this.mutableSlotProvider = p17;
    this.timeLoggerProvider = p18;
    this.errorLoggerProvider = p19;
    this.webviewClientProvider = p20;
  }

  @Override
  public final Object get() {
    // The account scope is resolved from the account option held by the scoped factory; getClass
    // then throws NullPointerException if resolve returned null.
    AccountScopedFactory scopeFactory = (AccountScopedFactory) this.identityHolderProvider;
    AccountOption account = (AccountOption) ((InstanceRef) scopeFactory.accountRef).instance;
    AccountScope accountScope = AccountScopes.resolve(scopeFactory.provider, account);
    accountScope.getClass();
    EventLogger eventLogger = (EventLogger) this.accountProvider.get();
    LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) eventLoggerProvider.get();
    AccountMappedFactory dataFactory = (AccountMappedFactory) this.webViewHostProvider;
    // Account data comes from mapping the held account option through the factory's provider, not
    // from calling this provider's get.
    AccountData accountData = (AccountData) ((AccountOption) ((InstanceRef) dataFactory.accountRef).instance).map(dataFactory.provider::get);
    PrimaryFlagsHolder primaryFlags = ((PrimaryFlagsHolderProvider) fetchProvider).get();
    ClientFlags clientFlags = ((ClientFlagsProvider) clientFlagsProvider).get();
    ExecutorConfig executorConfig = ((ExecutorConfigProvider) executorConfigProvider).get();
    UiSystemsClientGlobalConfig uiConfig = ((UiSystemsClientGlobalConfigProvider) uiConfigProvider).get();
    Clock clock = (Clock) storageProvider.get();
    WebDataClearer webDataClearer = (WebDataClearer) pageStateProvider.get();
    // The serial executor comes from the delegate of a delegating provider; a null delegate skips
    // straight to the IllegalStateException at the end.
    InjectProvider serialExecutorRef = ((DelegatingProvider) loggerProvider).delegate;
    if (serialExecutorRef != null) {
      SerialExecutor serialExecutor = (SerialExecutor) serialExecutorRef.get();
      ListeningExecutor listeningExecutor = (ListeningExecutor) executorProvider.get();
      WebViewCompatApi compatApi = (WebViewCompatApi) cookieManagerProvider.get();
      InjectProvider flagFactoryRef = this.statsProvider;
      InjectProvider requestHolderRef = this.requestHolderProvider;
      // The flag factory's clock and executor providers are each called once, and every call
      // creates a new FlagHolder.
      FlagHolderFactory flagHolderFactory = (FlagHolderFactory) flagFactoryRef;
      Clock flagClock = (Clock) flagHolderFactory.clockProvider.get();
      ListeningExecutor flagExecutor = (ListeningExecutor) flagHolderFactory.executorProvider.get();
      FlagHolder flagHolder = new FlagHolder();
      RequestHolder requestHolder = (RequestHolder) requestHolderRef.get();
      MutableSlot mutableSlot = (MutableSlot) mutableSlotProvider.get();
      InjectProvider timeLoggerRef = ((DelegatingProvider) timeLoggerProvider).delegate;
      // The time logger and error logger delegates are checked the same way, in that order; both
      // must be non-null to reach construction.
      if (timeLoggerRef != null) {
        TimeLogger timeLogger = (TimeLogger) timeLoggerRef.get();
        InjectProvider errorLoggerRef = ((DelegatingProvider) errorLoggerProvider).delegate;
        if (errorLoggerRef != null) {
          InjectProvider ownerRef = this.ownerProvider;
          ClientErrorLogger logger = (ClientErrorLogger) errorLoggerRef.get();
          WebviewClient webviewClient = ((WebviewClientProvider) webviewClientProvider).get();
          // Argument order must match WebViewController's constructor; the owner is handed over as
          // a provider rather than a value.
          return new WebViewController(ownerRef, accountScope, eventLogger, latencyLoggerFactory, accountData, primaryFlags, clientFlags, executorConfig, uiConfig, clock, webDataClearer,
              serialExecutor, listeningExecutor, compatApi, flagHolder, requestHolder, mutableSlot, timeLogger, logger, webviewClient);
        }
      }
    }
    // Reached only when one of the three delegates is null; providers already called are not
    // undone.
    throw new IllegalStateException();
  }
}
