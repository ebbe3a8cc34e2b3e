/*
 * Creates a DialSession for a DIAL app and route by resolving each collaborator from
 * DialSessionDependencies at call time. Most values come straight from their providers; the error
 * reporter comes from an optional binding with a default fallback. A DiscoveryHelper is assembled
 * fresh from network info, preferences and a flag list. A missing network-info delegate aborts
 * creation with IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import com.google.common.base.Optional;

public final class SessionFactory2 implements DialSessionFactory {
  /**
   * Holds the providers; nothing is cached here, so each createSession call fetches its
   * dependencies again.
   */
  private final DialSessionDependencies factory;

  public SessionFactory2(DialSessionDependencies factory) {
    this.factory = factory;
  }

  @Override
  public final DialSession createSession(DialApp dialApp, MdxRoute route, MdxSessionListener listener, SessionParams params, String deviceId, int playerInstanceId, String referralInfo) {
    DialSessionDependencies dependencies = this.factory;
    // The session manager is taken from the holder's value field directly, without calling a
    // provider.
    MdxSessionManager sessionManager = (MdxSessionManager) ((OptionalHolder2) dependencies.sessionManagerProvider).value;
    Context context = ((bufy) dependencies.contextFactory).a.a;
    ErrorReporterFactory errorReporterFactory = (ErrorReporterFactory) dependencies.errorReporterFactory;
    Provider defaultProvider = errorReporterFactory.defaultProvider;
    // The default provider is consulted only when the optional reporter is absent, since
    // Optional.or with a supplier invokes it lazily.
    ErrorReporter errorReporter = (ErrorReporter) ((Optional) ((OptionalHolder2) errorReporterFactory.optionalProvider).value).or(defaultProvider::get);
    SharedPreferences preferences = (SharedPreferences) dependencies.preferencesProvider.get();
    DialLauncher dialLauncher = (DialLauncher) dependencies.dialLauncherProvider.get();
    AppClient appClient = (AppClient) dependencies.appClientProvider.get();
    MdxScreenStore screenStore = (MdxScreenStore) dependencies.screenStoreProvider.get();
    StreamFilter streamFilter = (StreamFilter) dependencies.streamFilterProvider.get();
    DialDeviceFinder deviceFinder = ((DialDeviceFinderFactory) dependencies.deviceFinderFactory).get();
    ((MdxFlags) ((MdxFlagsFactory) dependencies.flagsFactory).flagsProvider.get()).getClass();
    LatencyTracker latencyTracker = (LatencyTracker) dependencies.latencyTrackerProvider.get();
    MdxFlags flags = (MdxFlags) dependencies.flagsProvider.get();
    MdxScreenRegistry screenRegistry = (MdxScreenRegistry) dependencies.screenRegistryProvider.get();
    EmptyFlagList flagList = (EmptyFlagList) dependencies.flagListProvider.get();
    DiscoveryHelperFactory discoveryHelperFactory = (DiscoveryHelperFactory) dependencies.discoveryHelperFactory;
    DiscoveryUtilsProvider utilsProvider = (DiscoveryUtilsProvider) discoveryHelperFactory.discoveryUtilsProvider;
    InjectProvider networkInfoHolder = ((DelegatingProvider) utilsProvider.networkInfoProvider).delegate;
    if (networkInfoHolder == null) {
      throw new IllegalStateException();
    }
    NetworkInfoProvider networkInfo = (NetworkInfoProvider) networkInfoHolder.get();
    SharedPreferences discoveryPreferences = (SharedPreferences) utilsProvider.preferencesProvider.get();
    // A new DiscoveryUtils and DiscoveryHelper are built for every session rather than shared.
    DiscoveryUtils discoveryUtils = new DiscoveryUtils(networkInfo, discoveryPreferences);
    EmptyFlagList discoveryFlagList = (EmptyFlagList) discoveryHelperFactory.flagListProvider.get();
    DiscoveryHelper discoveryHelper = new DiscoveryHelper(discoveryUtils, discoveryFlagList);
    FlagValues sessionScope = ((FlagValuesProvider) dependencies.scopeFactory).get();
    TimeSource clock = (TimeSource) dependencies.clockProvider.get();
    // Arguments must match DialSession's constructor order; playerInstanceId and referralInfo sit
    // between latencyTracker and screenRegistry, and deviceId comes near the end.
    return new DialSession(dialApp, sessionManager, context, route, listener, errorReporter, preferences, dialLauncher, appClient, screenStore, streamFilter, deviceFinder, latencyTracker, playerInstanceId, referralInfo,
        screenRegistry, flagList, params, discoveryHelper, deviceId, sessionScope, clock);
  }
}
