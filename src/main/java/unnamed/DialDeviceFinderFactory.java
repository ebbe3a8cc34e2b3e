package unnamed;

import android.content.SharedPreferences;

/**
 * Builds a new DialDeviceFinder on every get(). Each call also creates a new
 * WifiWanRankedDialDeviceMap, so finders never share ranking state.
 */
public final class DialDeviceFinderFactory implements bugp {
    private final bugu configProvider;
    private final bugu appClientProvider;
    private final bugu callbackProvider;
    private final bugu requestHandlerProvider;
    private final bugu deviceStoreProvider;
    private final bugu discoveryUtilsProvider;
    private final bugu dialSettingsProvider;
    private final bugu clockProvider;
    private final bugu flagListProvider;
    private final bugu channelFactoryProvider;
    private final bugu executorProvider;
    private final bugu ssdpExecutorProvider;

    public DialDeviceFinderFactory(bugu configProvider, bugu appClientProvider, bugu callbackProvider, bugu requestHandlerProvider, bugu deviceStoreProvider, bugu discoveryUtilsProvider, bugu dialSettingsProvider, bugu clockProvider, bugu flagListProvider, bugu channelFactoryProvider, bugu executorProvider, bugu ssdpExecutorProvider) {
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

    @Override
    public final DialDeviceFinder get() {
        ((DialAppName) ((DialAppNameProvider) this.configProvider).provider.get()).getClass();
        AppClient appClientImpl = (AppClient) appClientProvider.get();
        RequestHandler requestHandler = (RequestHandler) this.requestHandlerProvider.get();
        MdxDeviceStore mdxDeviceStore = (MdxDeviceStore) this.deviceStoreProvider.get();
        DiscoveryUtilsProvider discoveryUtilsProvider = (DiscoveryUtilsProvider) this.discoveryUtilsProvider;
        bugu wifiMonitorDelegate = ((bugn) discoveryUtilsProvider.wifiMonitorProvider).a;
        // The wifi monitor delegate must be bound before get() runs. Otherwise this throws
        // IllegalStateException rather than failing later with a null reference.
        if (wifiMonitorDelegate == null) {
            throw new IllegalStateException();
        }
        WanBandMonitor net = (WanBandMonitor) wifiMonitorDelegate.get();
        SharedPreferences sharedPref = (SharedPreferences) discoveryUtilsProvider.preferencesProvider.get();
        WifiWanRankedDialDeviceMap wifiWanRankedDialDeviceMap = new WifiWanRankedDialDeviceMap(net, sharedPref);
        bugu dialSettingsDelegate = ((bugn) this.dialSettingsProvider).a;
        // The same rule applies to the dial settings delegate: it must be bound before get().
        if (dialSettingsDelegate == null) {
            throw new IllegalStateException();
        }
        // callbackProvider is handed over unresolved, so the finder decides when to obtain the
        // callback. The other dependencies are resolved here.
        DialDeviceFinder dialDeviceFinder = new DialDeviceFinder(appClientImpl, this.callbackProvider, requestHandler, mdxDeviceStore, wifiWanRankedDialDeviceMap, (DialSettings) dialSettingsDelegate.get(), (Clock3) this.clockProvider.get(), (EmptyFlagList) this.flagListProvider.get(), (buma) ((bumb) this.channelFactoryProvider).get(), (budf) bugo.a(this.executorProvider), (bbig) ((SsdpExecutorProvider) this.ssdpExecutorProvider).get());
        return dialDeviceFinder;
    }
}
