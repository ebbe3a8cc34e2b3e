/*
 * Builds the per-account object graph from an application ServiceGraph and one AccountId, and
 * hands out account-level services through the overridden accessor methods. The constructor wires
 * InjectProvider factories so that each later factory receives earlier account-level fields
 * together with providers read from appComponent. Accessors either return the value of one field's
 * get() or build a new object on each call from several providers, as backgroundStore,
 * settingsService, webViewDataStoreManager, accountStorage and syncMonitor do. accountStorage is
 * the only accessor that checks accountId directly.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.ListeningExecutorService;
import kotlinx.coroutines.ExecutorsKt;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.apps.tiktok.account.AccountId;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import dagger.Lazy;

public final class AccountComponent3 extends BaseTooltipRenderer {
  /**
   * Every InjectProvider field is assigned once in the constructor; some are read by accessors,
   * others, such as accountHolder and accountStorageFactory, serve only as inputs to later
   * factories.
   */
  final InjectProvider accountSupplier;
  final InjectProvider accountHolder;
  final InjectProvider accountStorageFactory;
  final InjectProvider accountEntry;
  final InjectProvider accountEntries;
  final InjectProvider accountRegistry;
  final InjectProvider registryLookup;
  final InjectProvider accountContext;
  final InjectProvider backgroundExecutor;
  final InjectProvider uiExecutor;
  final InjectProvider dispatcher;
  final InjectProvider combinedDispatcher;
  final InjectProvider identityResolver;
  final InjectProvider accountSessionFactory;
  final InjectProvider syncModule;
  final InjectProvider emptyOptional;
  final InjectProvider traceSectionSource;
  final InjectProvider traceSectionImpl;
  final InjectProvider settingsProvider;
  final InjectProvider actionSource;
  final InjectProvider clientProvider;
  final InjectProvider taskRunner;
  final InjectProvider clockProvider;
  final InjectProvider accountListProvider;
  final InjectProvider defaultConfig;
  final InjectProvider defaultHolder;
  final InjectProvider configProvider;
  final InjectProvider executorProvider;
  final InjectProvider webViewClientProvider;
  final InjectProvider supplierHolder;
  final InjectProvider webViewAuthProvider;
  final InjectProvider webViewState;
  final InjectProvider authCookieStore;
  final InjectProvider webSessionProvider;
  final InjectProvider webViewDataSpec;
  /**
   * Always this; moduleHolder passes it to AccountModuleHolder alongside appComponent.
   */
  private final AccountComponent3 self;
  /**
   * Application-wide graph; accessors read its providers on each call instead of keeping the
   * values.
   */
  private final ServiceGraph appComponent;
  /**
   * May be null; accountStorage then throws IllegalStateException.
   */
  private final AccountId accountId;

  public AccountComponent3(ServiceGraph appComponent, AccountId accountId) {
    super();
    this.self = this;
    this.appComponent = appComponent;
    this.accountId = accountId;
    // Fields are assigned in dependency order. Each factory keeps the provider references it is
    // given, so passing a field before it is assigned would hand the factory null. A null
    // accountId maps to OptionalHolder2.EMPTY instead of wrapping null, and accountStorage() still throws for a
    // null id.
    this.accountSupplier = accountId == null ? OptionalHolder2.EMPTY : new OptionalHolder2(accountId);
    this.accountHolder = new AccountHolder(this.accountSupplier);
    // The same application provider is read again in accountStorage, where its value is cast to
    // StorageManager.
    InjectProvider requestQueueProvider = appComponent.requestQueueProvider;
    InjectProvider listeningExecutor = appComponent.listeningExecutor;
    this.accountStorageFactory = new AccountStorageFactory(requestQueueProvider, this.accountHolder, listeningExecutor);
    this.accountEntry = new AccountEntryFactory(this.accountSupplier);
    Provider2 emptySetFactory = bugw.a;
    // accountEntries is given no individual providers and a one-element collection list, so
    // accountEntry is its only source of entries.
    List individualProviders = Collections.emptyList();
    List collectionProviders = new ArrayList<>(1);
    collectionProviders.add(this.accountEntry);
    this.accountEntries = new bugw(individualProviders, collectionProviders);
    InjectProvider statsCallbackHolder = appComponent.statsCallbackHolder;
    InjectProvider authHolder = appComponent.authHolder;
    // accountRegistry is shared by registryLookup, traceSectionSource and traceSectionImpl, so all
    // three receive this same wrapped instance.
    this.accountRegistry = Providers3.of(new AccountRegistryFactory(statsCallbackHolder, authHolder, this.accountEntries));
    this.registryLookup = new RegistryLookupFactory(this.accountRegistry);
    InjectProvider cacheProvider = appComponent.cacheProvider;
    // accountContext is the input to the backgroundExecutor, uiExecutor, dispatcher,
    // clockProvider, webViewAuthProvider and webViewDataSpec factories, so it must be assigned
    // before all of them.
    this.accountContext = new AccountContextFactory(cacheProvider, this.accountStorageFactory, this.registryLookup);
    this.backgroundExecutor = ScopedProvider.provider(new BackgroundExecutorFactory(this.accountContext));
    this.uiExecutor = ScopedProvider.provider(new UiExecutorFactory(this.accountContext));
    this.dispatcher = ScopedProvider.provider(new DispatcherFactory(this.accountContext));
    // Built from the wrapped uiExecutor and dispatcher; it is used only as an input to the session
    // handle factory below.
    this.combinedDispatcher = new CombinedDispatcherFactory(this.uiExecutor, this.dispatcher);
    InjectProvider identityStoreProvider = appComponent.identityStoreProvider;
    InjectProvider metricsHolder = appComponent.metricsHolder;
    InjectProvider clockProvider2 = appComponent.clockProvider2;
    InjectProvider lightweightExecutor = appComponent.lightweightExecutorProvider;
    this.identityResolver = ScopedProvider.provider(new IdentityResolverFactory(this.accountHolder, identityStoreProvider, metricsHolder, clockProvider2, lightweightExecutor));
    InjectProvider clock = appComponent.clockProvider;
    InjectProvider sessionConfigProvider = appComponent.sessionConfigProvider;
    // The factory holds combinedDispatcher and identityResolver, so both have to be assigned
    // above; its wrapped form becomes accountSessionFactory, which getOptionalAccount reads.
    AccountSessionHandleFactory sessionHandleFactory = new AccountSessionHandleFactory(this.combinedDispatcher, clock, cacheProvider, sessionConfigProvider, this.identityResolver);
    // resolver is identityResolver under another name; it is reused by SettingsFactory,
    // actionSource and clientProvider.
    InjectProvider resolver = this.identityResolver;
    this.accountSessionFactory = ScopedProvider.provider(sessionHandleFactory);
    // syncModule wraps a TimedCacheFactory over the application clock, and timedCache returns its
    // value.
    this.syncModule = ScopedProvider.provider(new TimedCacheFactory(clock));
    this.emptyOptional = Constants2.emptyOptionalHolder;
    this.traceSectionSource = new TraceSectionSourceFactory(this.accountRegistry);
    this.traceSectionImpl = new TraceSectionImplFactory(this.accountRegistry, this.traceSectionSource);
    InjectProvider settingsDefaultsProvider = appComponent.settingsDefaultsProvider;
    InjectProvider settingsStoreProvider = appComponent.settingsStoreProvider;
    InjectProvider applicationContext = appComponent.applicationContext;
    InjectProvider editEngine = appComponent.editEngine;
    InjectProvider settingsHandlerProvider = appComponent.settingsHandlerProvider;
    InjectProvider cronetFactory = appComponent.cronetFactory;
    InjectProvider settingsMigrationProvider = appComponent.settingsMigrationProvider;
    InjectProvider settingsObserverProvider = appComponent.settingsObserverProvider;
    InjectProvider accountManagerProvider = appComponent.accountManagerProvider;
    // The application clock and clockProvider2 go in as separate inputs; the wrapped result backs
    // settingsService.
    this.settingsProvider = ScopedProvider.provider(new SettingsFactory(settingsDefaultsProvider, resolver, settingsStoreProvider, applicationContext, editEngine, clock, settingsHandlerProvider, cronetFactory, settingsMigrationProvider, clockProvider2, settingsObserverProvider, this.emptyOptional, accountManagerProvider, this.traceSectionImpl));
    InjectProvider mainContext = appComponent.mainContext;
    InjectProvider navigationContext = appComponent.navigationContext;
    InjectProvider accountsProvider = appComponent.accountsProvider;
    InjectProvider lifecycleHolder = appComponent.lifecycleHolder;
    this.actionSource = Providers3.of(new IdentityResolvingServiceClientProvider(mainContext, navigationContext, resolver, accountsProvider, lifecycleHolder));
    InjectProvider configOwner = appComponent.configOwner;
    this.clientProvider = ScopedProvider.provider(new ClientFactory(resolver, configOwner));
    InjectProvider settingsClientProvider = appComponent.settingsClientProvider;
    InjectProvider pathYard = appComponent.pathYard;
    InjectProvider requestHandlerProvider = appComponent.requestHandlerProvider;
    // Built around the account-level clientProvider; accountSettingsClient returns its value.
    this.taskRunner = Providers3.of(new AccountSettingsClientFactory(lifecycleHolder, mainContext, this.clientProvider, settingsClientProvider, editEngine, pathYard, requestHandlerProvider));
    this.clockProvider = ScopedProvider.provider(new ClockFactory(this.accountContext));
    InjectProvider anchorOrder = appComponent.anchorOrder;
    // Depends on the account-level clockProvider and on appComponent.anchorOrder, which
    // syncMonitor casts to ListeningScheduledExecutorService; accountListStore returns its value.
    this.accountListProvider = ScopedProvider.provider(new SchedulerProvider2(this.clockProvider, anchorOrder));
    // DefaultConfigs.DEFAULT is wrapped in an OptionalHolder2 so ConfigProviderFactory can read it as
    // a provider alongside configSourceProvider.
    DefaultConfig config = DefaultConfigs.DEFAULT;
    this.defaultConfig = new OptionalHolder2(config);
    // Constants2.defaultHolder wraps Guava's Optional.absent(), so the config factory receives
    // DefaultConfigs.DEFAULT together with an absent Guava value.
    this.defaultHolder = Constants2.defaultHolder;
    InjectProvider configSourceProvider = appComponent.configSourceProvider;
    this.configProvider = new ConfigProviderFactory(configSourceProvider, this.defaultConfig, this.defaultHolder);
    InjectProvider cronetBinding = appComponent.cronetBinding;
    // executorProvider and webViewClientProvider receive the same three application providers;
    // webViewDataStoreManager casts webViewClientProvider back to buoz to call its get().
    this.executorProvider = new buqd(accountsProvider, accountManagerProvider, cronetBinding);
    this.webViewClientProvider = new buoz(accountsProvider, accountManagerProvider, cronetBinding);
    this.supplierHolder = ScopedProvider.provider(SupplierHolder.INSTANCE);
    this.webViewAuthProvider = ScopedProvider.provider(new WebViewAuthProvider(this.accountContext));
    this.webViewState = Providers3.of(WebViewStateFactory.INSTANCE);
    // One AuthCookieStoreFactory object backs both authCookieStore and the WebSessionProvider
    // input, so the web session and webViewDataStoreManager read from the same factory.
    AuthCookieStoreFactory cookieStoreFactory = new AuthCookieStoreFactory(this.webViewAuthProvider, cacheProvider, this.webViewState, this.accountHolder, clock);
    this.authCookieStore = cookieStoreFactory;
    InjectProvider baseContext = appComponent.baseContext;
    InjectProvider webViewSettingsProvider = appComponent.webViewSettingsProvider;
    InjectProvider webViewExecutorProvider = appComponent.webViewExecutorProvider;
    InjectProvider webSessionConfigProvider = appComponent.webSessionConfigProvider;
    InjectProvider featureFlagsProvider = appComponent.featureFlagsProvider;
    // The WebView compat and config providers come from the nested ServiceGraph2, not from
    // appComponent itself.
    ServiceGraph2 component = appComponent.component;
    InjectProvider webViewCompatProvider = component.webViewCompatProvider;
    InjectProvider webViewConfigProvider = component.webViewConfigProvider;
    this.webSessionProvider = ScopedProvider.provider(new WebSessionProvider(baseContext, this.accountHolder, webViewSettingsProvider, this.configProvider, clock, applicationContext, lightweightExecutor, webViewExecutorProvider, webSessionConfigProvider, this.executorProvider, this.webViewClientProvider, featureFlagsProvider, webViewCompatProvider, webViewConfigProvider, this.supplierHolder, cookieStoreFactory));
    this.webViewDataSpec = ScopedProvider.provider(new WebViewDataSpecFactory(this.accountContext));
  }

  @Override
  public final AccountSession accountListStore() {
    // Returns the value of accountListProvider cast to AccountSession.
    return (AccountSession) this.accountListProvider.get();
  }

  @Override
  public final AccountSession backgroundStore() {
    // Takes the value of backgroundExecutor and the application listeningExecutor converted to a
    // coroutine dispatcher by ExecutorsKt.from, passes both to bgm.a and returns its result.
    bcl storeFactory = (bcl) this.backgroundExecutor.get();
    Executor executor = (Executor) this.appComponent.listeningExecutor.get();
    // The getClass() calls serve as null checks: a null storeFactory or executor throws
    // NullPointerException here, before bgm.a is called.
    storeFactory.getClass();
    executor.getClass();
    return bgm.a(storeFactory, ExecutorsKt.from(executor));
  }

  @Override
  public final SettingsService settingsService() {
    // A new SettingsServiceImpl is created on each call from the account settings store, the
    // application edit engine and the lightweight executor.
    SettingsStore settingsStore = (SettingsStore) this.settingsProvider.get();
    InjectProvider editEngineProvider = ((DelegatingProvider) this.appComponent.editEngine).delegate;
    // A null delegate throws IllegalStateException before any service is built.
    if (editEngineProvider == null) {
      throw new IllegalStateException();
    } else {
      EditEngine editEngine = (EditEngine) editEngineProvider.get();
      Executor executor = (Executor) this.appComponent.lightweightExecutorProvider.get();
      return new SettingsServiceImpl(settingsStore, editEngine, executor);
    }
  }

  @Override
  public final TimedCache timedCache() {
    // Returns the value of syncModule, the TimedCacheFactory over the application clock.
    return (TimedCache) this.syncModule.get();
  }

  @Override
  public final IdentityResolvingServiceClient identityResolvingServiceClient() {
    return (IdentityResolvingServiceClient) this.actionSource.get();
  }

  @Override
  public final AccountSettingsClient accountSettingsClient() {
    return (AccountSettingsClient) this.taskRunner.get();
  }

  @Override
  public final CredentialsProvider credentialsProvider() {
    // The web session provider's value is returned as the CredentialsProvider.
    return (CredentialsProvider) this.webSessionProvider.get();
  }

  @Override
  public final WebViewDataStoreManager webViewDataStoreManager() {
    // Builds a new manager on each call: a store over webViewDataSpec's value, a
    // ProfileStoreManager for the cookie side, and the shared cookie store. The same delegate
    // provider is read twice, and each read is checked for null.
    bcl storeFactory = (bcl) this.webViewDataSpec.get();
    ServiceGraph graph = this.appComponent;
    InjectProvider executorProvider = ((DelegatingProvider) graph.applicationContext).delegate;
    if (executorProvider == null) {
      throw new IllegalStateException();
    } else {
      Executor executor = (Executor) executorProvider.get();
      storeFactory.getClass();
      executor.getClass();
      // The store pairs webViewDataSpec's value with the executor as a coroutine dispatcher;
      // SharedFutureSupplier wraps it for the manager.
      AccountSession store = bgm.a(storeFactory, ExecutorsKt.from(executor));
      SharedFutureSupplier futureSupplier = new SharedFutureSupplier(store);
      InjectProvider sessionExecutorProvider = ((DelegatingProvider) graph.applicationContext).delegate;
      if (sessionExecutorProvider == null) {
        throw new IllegalStateException();
      } else {
        Executor sessionExecutor = (Executor) sessionExecutorProvider.get();
        Executor cookieExecutor = (Executor) graph.webViewExecutorProvider.get();
        WebViewCompatApi compatApi = (WebViewCompatApi) graph.component.webViewCompatProvider.get();
        WebViewTraceState traceState = graph.component.webViewTraceState();
        Lazy cookieSync = ScopedProvider.lazy(CookieSyncFactory.INSTANCE);
        // The cookie-side ProfileStoreManager gets the WebView executor, the compat API, a trace
        // state and a Lazy over CookieSyncFactory.INSTANCE.
        ProfileStoreManager cookieManager = new ProfileStoreManager(cookieExecutor, compatApi, traceState, cookieSync);
        Executor webViewExecutor = (Executor) graph.webViewExecutorProvider.get();
        bufw contextModule = graph.applicationContextModule;
        buoy webViewClient = ((buoz) this.webViewClientProvider).get();
        WebViewTraceState dataStoreTraceState = graph.component.webViewTraceState();
        // Taken from the same AuthCookieStoreFactory object that the constructor passed to
        // WebSessionProvider.
        AuthCookieStore cookieStore = ((AuthCookieStoreFactory) this.authCookieStore).get();
        return new WebViewDataStoreManager(futureSupplier, sessionExecutor, cookieManager, webViewExecutor, contextModule.a, webViewClient, dataStoreTraceState, cookieStore);
      }
    }
  }

  @Override
  public final AccountStorage accountStorage() {
    // The storage manager is fetched before the null check, so requestQueueProvider.get() runs
    // even when accountId is null and the call then throws.
    StorageManager storageManager = (StorageManager) this.appComponent.requestQueueProvider.get();
    AccountId id = this.accountId;
    if (id == null) {
      throw new IllegalStateException("Null propagated AccountId! Check that you have included one of the following modules:\n\t//java/com/google/apps/tiktok/account:module\n\t//java/com/google/apps/tiktok/account/testing:module");
    } else {
      ListeningExecutorService executor = (ListeningExecutorService) this.appComponent.listeningExecutor.get();
      // A new AccountStorage is created on each call.
      return new AccountStorage(storageManager, id, executor);
    }
  }

  @Override
  public final SyncMonitor syncMonitor() {
    // Each call creates a new FutureMonitorDispatcher over the application clock and the
    // anchorOrder scheduled executor, plus a new SyncMonitorState.
    TimeSource clock = (TimeSource) this.appComponent.clockProvider.get();
    ListeningScheduledExecutorService scheduledExecutor = (ListeningScheduledExecutorService) this.appComponent.anchorOrder.get();
    FutureMonitorDispatcher monitorDispatcher = new FutureMonitorDispatcher(clock, scheduledExecutor);
    Set monitors = ImmutableSet.of();
    Provider2 emptySetFactory = bugw.a;
    // Account-level sync monitors are not allowed: a non-empty ImmutableSet.of() set throws
    // IllegalArgumentException. The set factory passed on is always bugw.a.
    if (!monitors.isEmpty()) {
      throw new IllegalArgumentException("Can't provide Sync SyncSystemMonitor to any account level. Only application scoped SyncSystemMonitors may be provided");
    }
    return new SyncMonitorImpl(monitorDispatcher, new SyncSystemMonitorSet(monitors), emptySetFactory, new SyncMonitorState());
  }

  @Override
  public final Optional getOptionalAccount() {
    // Optional.of throws NullPointerException on a null value, so this method either returns a
    // present Optional or throws.
    return Optional.of((AccountSessionHandle) this.accountSessionFactory.get());
  }

  @Override
  public final Map keyedBindings() {
    // Returns the shared ImmutableMap.of() map on every call, the same instance that EmptyMapModule and
    // ServiceMapModule return.
    return ImmutableMap.of();
  }

  @Override
  public final AccountModuleHolder moduleHolder() {
    // Creates a new holder on each call, pointing at the application graph and this component.
    return new AccountModuleHolder(this.appComponent, this.self);
  }
}
