/*
 * Holds 57 bindings, each a final field set to its own new DelegatingProvider, so every binding is
 * a distinct object that exists from the moment the graph is constructed.
 */
package unnamed;

/**
 * The root graph the application component holds (ServiceGraph.root): application-wide bindings the
 * activity graphs (ActivityBindings, PlaybackActivityBindings) read. A binding with no implementation
 * in the tree yet is a DelegatingProvider with no delegate, as in ServiceGraph.
 */
public final class RootGraph {
  public final InjectProvider actionExecutor = new DelegatingProvider();
  public final InjectProvider actionKeeper = new DelegatingProvider();
  public final InjectProvider actionLauncher = new DelegatingProvider();
  public final InjectProvider actionMapper = new DelegatingProvider();
  public final InjectProvider actionObserver = new DelegatingProvider();
  public final InjectProvider actionQueue = new DelegatingProvider();
  public final InjectProvider actionRelay = new DelegatingProvider();
  public final InjectProvider actionScheduler = new DelegatingProvider();
  public final InjectProvider actionWriter = new DelegatingProvider();
  public final InjectProvider backgroundCache = new DelegatingProvider();
  public final InjectProvider backgroundExecutor = new DelegatingProvider();
  public final InjectProvider backgroundHandler = new DelegatingProvider();
  public final InjectProvider baseConfig = new DelegatingProvider();
  public final InjectProvider bindingDispatcher = new DelegatingProvider();
  public final InjectProvider dataManager = new DelegatingProvider();
  public final InjectProvider dataPublisher = new DelegatingProvider();
  public final InjectProvider defaults = new DelegatingProvider();
  public final InjectProvider environment = new DelegatingProvider();
  public final InjectProvider foundation = new DelegatingProvider();
  public final InjectProvider globalHandler = new DelegatingProvider();
  public final InjectProvider globalPrefs = new DelegatingProvider();
  public final InjectProvider globalQueue = new DelegatingProvider();
  public final InjectProvider globalScheduler = new DelegatingProvider();
  public final InjectProvider globalTracker = new DelegatingProvider();
  public final InjectProvider graphManager = new DelegatingProvider();
  public final InjectProvider jobZone = new DelegatingProvider();
  public final InjectProvider journalQueue = new DelegatingProvider();
  public final InjectProvider keyBinder = new DelegatingProvider();
  public final InjectProvider keyCache = new DelegatingProvider();
  public final InjectProvider keyDecoder = new DelegatingProvider();
  public final InjectProvider keyEncoder = new DelegatingProvider();
  public final InjectProvider keyFilter = new DelegatingProvider();
  public final InjectProvider keyHolder = new DelegatingProvider();
  public final InjectProvider keyIndex = new DelegatingProvider();
  public final InjectProvider keyJournal = new DelegatingProvider();
  public final InjectProvider keyKeeper = new DelegatingProvider();
  public final InjectProvider keyLoader = new DelegatingProvider();
  public final InjectProvider keyReader = new DelegatingProvider();
  public final InjectProvider keyStore = new DelegatingProvider();
  public final InjectProvider layoutCache = new DelegatingProvider();
  /**
   * The fields from here on carry a Provider suffix in their names, but they are built the same
   * way as those above.
   */
  public final InjectProvider globalRegistryProvider = new DelegatingProvider();
  public final InjectProvider globalSettingsProvider = new DelegatingProvider();
  public final InjectProvider httpGatewayProvider = new DelegatingProvider();
  public final InjectProvider keyValueStoreProvider = new DelegatingProvider();
  public final InjectProvider linkerProvider = new DelegatingProvider();
  public final InjectProvider localeProvider = new DelegatingProvider();
  public final InjectProvider locationEngineProvider = new DelegatingProvider();
  public final InjectProvider networkCacheProvider = new DelegatingProvider();
  public final InjectProvider networkDispatcherProvider = new DelegatingProvider();
  public final InjectProvider networkEventsProvider = new DelegatingProvider();
  public final InjectProvider networkFlagsProvider = new DelegatingProvider();
  public final InjectProvider networkLayerProvider = new DelegatingProvider();
  public final InjectProvider networkRequestProvider = new DelegatingProvider();
  public final InjectProvider networkTrackerProvider = new DelegatingProvider();
  public final InjectProvider notificationJobProvider = new DelegatingProvider();
  public final InjectProvider notificationKeyProvider = new DelegatingProvider();
  public final InjectProvider notifyProvider = new DelegatingProvider();
}
