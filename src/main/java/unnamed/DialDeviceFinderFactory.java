/*
 * Builds a new DialDeviceFinder on every get() from twelve injected providers. Most dependencies
 * are resolved right away. The callback provider is handed over unresolved, and the executor
 * provider is wrapped in a lazy so its value is fetched only when the finder first asks. Two
 * providers are delegating providers whose delegate must already be set. The monitor and shared
 * preferences taken from the discovery utilities provider are combined into the ranked device map.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.SharedPreferences;
import dagger.Lazy;

public final class DialDeviceFinderFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider appClientProvider;
    private final InjectProvider callbackProvider;
    private final InjectProvider requestHandlerProvider;
    private final InjectProvider deviceStoreProvider;
    private final InjectProvider discoveryUtilsProvider;
    private final InjectProvider dialSettingsProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider flagListProvider;
    private final InjectProvider channelFactoryProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider ssdpExecutorProvider;

    public DialDeviceFinderFactory(InjectProvider configProvider, InjectProvider appClientProvider, InjectProvider callbackProvider, InjectProvider requestHandlerProvider, InjectProvider deviceStoreProvider, InjectProvider discoveryUtilsProvider, InjectProvider dialSettingsProvider, InjectProvider clockProvider, InjectProvider flagListProvider, InjectProvider channelFactoryProvider, InjectProvider executorProvider, InjectProvider ssdpExecutorProvider) {
        this.configProvider = configProvider;
        this.appClientProvider = appClientProvider;
        this.callbackProvider = callbackProvider;
        this.requestHandlerProvider = requestHandlerProvider;
        this.deviceStoreProvider = deviceStoreProvider;
        this.discoveryUtilsProvider = discoveryUtilsProvider;
        this.dialSettingsProvider = dialSettingsProvider;
        this.clockProvider = clockProvider;
        this.flagListProvider = flagListProvider;
        this.channelFactoryProvider = channelFactoryProvider;
        this.executorProvider = executorProvider;
        this.ssdpExecutorProvider = ssdpExecutorProvider;
    }

    /**
     * Each call first fetches and null-checks the configured app name through the cast provider,
     * so a missing value fails before anything else is built.
     */
    @Override
    public final DialDeviceFinder get() {
        ((DialAppName) ((DialAppNameProvider) this.configProvider).provider.get()).getClass();
        AppClient appClientImpl = (AppClient) appClientProvider.get();
        RequestHandler requestHandler = (RequestHandler) this.requestHandlerProvider.get();
        MdxDeviceStore mdxDeviceStore = (MdxDeviceStore) this.deviceStoreProvider.get();
        // The discovery utilities provider is read through its concrete type, so this cast fails
        // if another provider kind is injected.
        DiscoveryUtilsProvider discoveryUtilsProvider = (DiscoveryUtilsProvider) this.discoveryUtilsProvider;
        InjectProvider wifiMonitorDelegate = ((DelegatingProvider) discoveryUtilsProvider.wifiMonitorProvider).delegate;
        // A delegating provider with no delegate yet fails with IllegalStateException instead of
        // passing a null dependency on.
        if (wifiMonitorDelegate == null) {
            throw new IllegalStateException();
        }
        WanBandMonitor net = (WanBandMonitor) wifiMonitorDelegate.get();
        SharedPreferences sharedPref = (SharedPreferences) discoveryUtilsProvider.preferencesProvider.get();
        // The ranked device map is built fresh for each finder from the current monitor and shared
        // preferences.
        WifiWanRankedDialDeviceMap wifiWanRankedDialDeviceMap = new WifiWanRankedDialDeviceMap(net, sharedPref);
        InjectProvider dialSettingsDelegate = ((DelegatingProvider) this.dialSettingsProvider).delegate;
        if (dialSettingsDelegate == null) {
            throw new IllegalStateException();
        }
        // Argument order must match DialDeviceFinder's constructor; the callback provider goes in
        // as a provider, not as a resolved value.
        DialDeviceFinder dialDeviceFinder = new DialDeviceFinder(appClientImpl, this.callbackProvider, requestHandler, mdxDeviceStore, wifiWanRankedDialDeviceMap, (DialSettings) dialSettingsDelegate.get(), (TimeSource) this.clockProvider.get(), (EmptyFlagList) this.flagListProvider.get(), (buma) ((bumb) this.channelFactoryProvider).get(), (Lazy) ScopedProvider.lazy(this.executorProvider), (ListeningScheduledExecutorService) ((SsdpExecutorProvider) this.ssdpExecutorProvider).get());
        return dialDeviceFinder;
    }
}
