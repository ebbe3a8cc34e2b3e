/*
 * Stores thirty-four InjectProvider references in public final fields, one for each constructor
 * parameter, with no other state and no methods. None of the providers is called here: each is
 * kept unresolved, so whoever reads a field decides when and how often to ask it for a value.
 * Because every field is final and set once in the constructor, the set of providers a given
 * instance holds never changes after construction.
 */
package unnamed;

/**
 * Holds the providers AppComponent builds its playback director binding on (a generated factory
 * shape: it only holds what it is given), in the order AppComponent passes them.
 */
public final class PlaybackDependencies {
  /**
   * Every field has the same type, InjectProvider, so the type alone never tells two of them
   * apart; the field name is the only link to the binding it was given.
   */
  public final InjectProvider contextProvider;
  public final InjectProvider lightweightExecutorProvider;
  public final InjectProvider clockProvider;
  public final InjectProvider routeTableProvider;
  public final InjectProvider teaserEngineProvider;
  public final InjectProvider trackStoreProvider;
  public final InjectProvider primaryProvider;
  public final InjectProvider settingsKeysProvider;
  /**
   * The settings providers carry numeric suffixes that do not follow field order (14 is declared
   * before 6, 7, 8 and 9), so match them by name, never by position.
   */
  public final InjectProvider settingsProvider14;
  public final InjectProvider directorDefaultsProvider;
  public final InjectProvider settingsProvider6;
  public final InjectProvider bridgeProvider;
  public final InjectProvider tabBridgeProvider;
  public final InjectProvider connectivityMonitorProvider;
  public final InjectProvider routerProvider;
  public final InjectProvider sharedSettingsProvider;
  public final InjectProvider uiBannerProvider;
  public final InjectProvider linkProvider;
  public final InjectProvider backgroundExecutorProvider;
  public final InjectProvider mediaCacheProvider;
  public final InjectProvider settingsProvider7;
  public final InjectProvider queueDispatcherProvider;
  public final InjectProvider ruleMatcherProvider;
  public final InjectProvider uiFormatterProvider;
  public final InjectProvider timeTrackerProvider;
  public final InjectProvider primaryFactoryProvider;
  public final InjectProvider settingsProvider8;
  public final InjectProvider secondaryProvider;
  public final InjectProvider globalSchedulerProvider;
  /**
   * The scheduler providers and the three executor providers (lightweight, background, handler)
   * are separate fields, even where their roles look alike.
   */
  public final InjectProvider schedulerProvider;
  public final InjectProvider widgetEventsProvider;
  public final InjectProvider settingsProvider9;
  public final InjectProvider storageUsageProvider;
  public final InjectProvider handlerExecutorProvider;

  /**
   * All parameters are positional and share one type, so the compiler cannot catch two swapped
   * arguments. A call that passes them out of this exact order compiles and runs, and the swapped
   * fields silently hold the wrong providers.
   */
  public PlaybackDependencies(InjectProvider contextProvider,
      InjectProvider lightweightExecutorProvider, InjectProvider clockProvider,
      InjectProvider routeTableProvider, InjectProvider teaserEngineProvider,
      InjectProvider trackStoreProvider, InjectProvider primaryProvider,
      InjectProvider settingsKeysProvider, InjectProvider settingsProvider14,
      InjectProvider directorDefaultsProvider, InjectProvider settingsProvider6,
      InjectProvider bridgeProvider, InjectProvider tabBridgeProvider,
      InjectProvider connectivityMonitorProvider, InjectProvider routerProvider,
      InjectProvider sharedSettingsProvider, InjectProvider uiBannerProvider,
      InjectProvider linkProvider, InjectProvider backgroundExecutorProvider,
      InjectProvider mediaCacheProvider, InjectProvider settingsProvider7,
      InjectProvider queueDispatcherProvider, InjectProvider ruleMatcherProvider,
      InjectProvider uiFormatterProvider, InjectProvider timeTrackerProvider,
      InjectProvider primaryFactoryProvider, InjectProvider settingsProvider8,
      InjectProvider secondaryProvider, InjectProvider globalSchedulerProvider,
      InjectProvider schedulerProvider, InjectProvider widgetEventsProvider,
      InjectProvider settingsProvider9, InjectProvider storageUsageProvider,
      InjectProvider handlerExecutorProvider) {
    // Each line copies one parameter into the field of the same name. No argument is checked, so a
    // null is stored as is and only fails later, when a reader calls that provider.
    this.contextProvider = contextProvider;
    this.lightweightExecutorProvider = lightweightExecutorProvider;
    this.clockProvider = clockProvider;
    this.routeTableProvider = routeTableProvider;
    this.teaserEngineProvider = teaserEngineProvider;
    this.trackStoreProvider = trackStoreProvider;
    this.primaryProvider = primaryProvider;
    this.settingsKeysProvider = settingsKeysProvider;
    this.settingsProvider14 = settingsProvider14;
    this.directorDefaultsProvider = directorDefaultsProvider;
    this.settingsProvider6 = settingsProvider6;
    this.bridgeProvider = bridgeProvider;
    this.tabBridgeProvider = tabBridgeProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.routerProvider = routerProvider;
    this.sharedSettingsProvider = sharedSettingsProvider;
    this.uiBannerProvider = uiBannerProvider;
    this.linkProvider = linkProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.mediaCacheProvider = mediaCacheProvider;
    this.settingsProvider7 = settingsProvider7;
    this.queueDispatcherProvider = queueDispatcherProvider;
    this.ruleMatcherProvider = ruleMatcherProvider;
    this.uiFormatterProvider = uiFormatterProvider;
    this.timeTrackerProvider = timeTrackerProvider;
    this.primaryFactoryProvider = primaryFactoryProvider;
    this.settingsProvider8 = settingsProvider8;
    this.secondaryProvider = secondaryProvider;
    this.globalSchedulerProvider = globalSchedulerProvider;
    this.schedulerProvider = schedulerProvider;
    this.widgetEventsProvider = widgetEventsProvider;
    this.settingsProvider9 = settingsProvider9;
    this.storageUsageProvider = storageUsageProvider;
    // This is the last step: the constructor ends once every field is set, with no derived setup.
    // A provider that is added must get a field, a parameter and an assignment, all in matching
    // places.
    this.handlerExecutorProvider = handlerExecutorProvider;
  }
}
