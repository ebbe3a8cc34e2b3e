/*
 * Resolves every injected dependency of a MedialibConfig and constructs one on each get call.
 * Providers are only stored at construction and queried inside get, in a fixed order. Several are
 * cast to concrete classes and read or called directly: the context comes from a module field, the
 * Optional from a holder's value field, and most flag objects from typed get methods. Three are
 * delegating providers whose delegate must be set before get runs, otherwise IllegalStateException
 * is thrown partway through resolution.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.youtube.net.config.NetComponentConfig;

import j$.util.Optional;

public final class MedialibConfigFactory implements Provider2 {
    /**
     * Expected to be a ContextProviderFactory; get reads its module's context field instead of
     * calling its get.
     */
    private final InjectProvider contextProvider;
    private final InjectProvider settingsStoreProvider;
    /**
     * Expected to be an OptionalHolder2; get takes its value field directly, so any other provider
     * type fails with ClassCastException.
     */
    private final InjectProvider optionalProvider;
    /**
     * Must be a DelegatingProvider, as must the device-capabilities and experiment-config
     * providers; their delegates are read in get, not at construction.
     */
    private final InjectProvider lifecycleMonitorProvider;
    private final InjectProvider playbackPreferencesProvider;
    private final InjectProvider deviceCapabilitiesProvider;
    private final InjectProvider qualityControllerProvider;
    private final InjectProvider connectivityStateProvider;
    private final InjectProvider netComponentConfigProvider;
    /**
     * This and the later flag providers are cast to their own provider classes so get can call a
     * typed get without casting the result.
     */
    private final InjectProvider playerFlagsProvider;
    private final InjectProvider codecFlagsProvider;
    private final InjectProvider audioFlagsProvider;
    private final InjectProvider videoFlagsProvider;
    private final InjectProvider formatFlagsProvider;
    private final InjectProvider bufferFlagsProvider;
    private final InjectProvider decoderFlagsProvider;
    private final InjectProvider startupControllerProvider;
    private final InjectProvider streamFlagsProvider;
    private final InjectProvider cacheFlagsProvider;
    private final InjectProvider drmFlagsProvider;
    private final InjectProvider renderFlagsProvider;
    private final InjectProvider deviceFlagsProvider;
    private final InjectProvider sharedPreferencesProvider;
    private final InjectProvider qualityFlagsProvider;
    private final InjectProvider startupFlagsProvider;
    private final InjectProvider experimentConfigProvider;
    private final InjectProvider experimentsProvider;

    /**
     * Stores the providers without resolving any, so delegates may still be assigned after the
     * factory exists, as long as that happens before get.
     */
    public MedialibConfigFactory(InjectProvider contextProvider, InjectProvider settingsStoreProvider, InjectProvider optionalProvider, InjectProvider lifecycleMonitorProvider, InjectProvider playbackPreferencesProvider, InjectProvider deviceCapabilitiesProvider, InjectProvider qualityControllerProvider, InjectProvider connectivityStateProvider, InjectProvider netComponentConfigProvider, InjectProvider playerFlagsProvider, InjectProvider codecFlagsProvider, InjectProvider audioFlagsProvider, InjectProvider videoFlagsProvider, InjectProvider formatFlagsProvider, InjectProvider bufferFlagsProvider, InjectProvider decoderFlagsProvider, InjectProvider startupControllerProvider, InjectProvider streamFlagsProvider, InjectProvider cacheFlagsProvider, InjectProvider drmFlagsProvider, InjectProvider renderFlagsProvider, InjectProvider deviceFlagsProvider, InjectProvider sharedPreferencesProvider, InjectProvider qualityFlagsProvider, InjectProvider startupFlagsProvider, InjectProvider experimentConfigProvider, InjectProvider experimentsProvider) {
        this.contextProvider = contextProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.optionalProvider = optionalProvider;
        this.lifecycleMonitorProvider = lifecycleMonitorProvider;
        this.playbackPreferencesProvider = playbackPreferencesProvider;
        this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
        this.qualityControllerProvider = qualityControllerProvider;
        this.connectivityStateProvider = connectivityStateProvider;
        this.netComponentConfigProvider = netComponentConfigProvider;
        this.playerFlagsProvider = playerFlagsProvider;
        this.codecFlagsProvider = codecFlagsProvider;
        this.audioFlagsProvider = audioFlagsProvider;
        this.videoFlagsProvider = videoFlagsProvider;
        this.formatFlagsProvider = formatFlagsProvider;
        this.bufferFlagsProvider = bufferFlagsProvider;
        this.decoderFlagsProvider = decoderFlagsProvider;
        this.startupControllerProvider = startupControllerProvider;
        this.streamFlagsProvider = streamFlagsProvider;
        this.cacheFlagsProvider = cacheFlagsProvider;
        this.drmFlagsProvider = drmFlagsProvider;
        this.renderFlagsProvider = renderFlagsProvider;
        this.deviceFlagsProvider = deviceFlagsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.qualityFlagsProvider = qualityFlagsProvider;
        this.startupFlagsProvider = startupFlagsProvider;
        this.experimentConfigProvider = experimentConfigProvider;
        this.experimentsProvider = experimentsProvider;
    }

    @Override
    public final Object get() {
        // A provider that is not a ContextProviderFactory throws ClassCastException here, before
        // any other dependency is resolved.
        Context context = ((ContextProviderFactory) this.contextProvider).module.context;
        SettingsStore settingsStore = (SettingsStore) this.settingsStoreProvider.get();
        // The Optional is passed on as is; nothing here checks whether it holds a value.
        Optional optional = (Optional) ((OptionalHolder2) this.optionalProvider).value;
        // Delegated providers must have been set before use.
        InjectProvider lifecycleMonitorDelegate = ((DelegatingProvider) this.lifecycleMonitorProvider).delegate;
        // A null delegate means the binding was never set; throwing stops resolution before the
        // remaining providers are queried.
        if (lifecycleMonitorDelegate == null) {
            throw new IllegalStateException();
        }
        AppLifecycleMonitor appLifecycleMonitor = (AppLifecycleMonitor) lifecycleMonitorDelegate.get();
        PlaybackPreferences playbackPreferences = (PlaybackPreferences) this.playbackPreferencesProvider.get();
        InjectProvider deviceCapabilitiesDelegate = ((DelegatingProvider) this.deviceCapabilitiesProvider).delegate;
        // By now the context, settings store, optional, lifecycle monitor and playback preferences
        // have been resolved, so a missing delegate here fails after their gets have already run.
        if (deviceCapabilitiesDelegate == null) {
            throw new IllegalStateException();
        }
        DeviceCapabilities deviceCapabilities = (DeviceCapabilities) deviceCapabilitiesDelegate.get();
        QualityController qualityController = (QualityController) this.qualityControllerProvider.get();
        ConnectivityState connectivityState = (ConnectivityState) this.connectivityStateProvider.get();
        NetComponentConfig netComponentConfig = (NetComponentConfig) this.netComponentConfigProvider.get();
        // Each flag provider's get runs in turn; if one throws, the providers after it are never
        // queried and no config is returned.
        PlayerFlags playerFlags = ((PlayerFlagsProvider) this.playerFlagsProvider).get();
        CodecFlags codecFlags = ((CodecFlagsProvider) this.codecFlagsProvider).get();
        AudioFlags audioFlags = ((AudioFlagsProvider) this.audioFlagsProvider).get();
        VideoFlags videoFlags = ((VideoFlagsProvider) this.videoFlagsProvider).get();
        FormatFlags formatFlags = ((FormatFlagsProvider) this.formatFlagsProvider).get();
        BufferFlags bufferFlags = ((BufferFlagsProvider) this.bufferFlagsProvider).get();
        DecoderFlags decoderFlags = ((DecoderFlagsProvider) this.decoderFlagsProvider).get();
        StartupController startupController = (StartupController) this.startupControllerProvider.get();
        StreamFlags streamFlags = ((StreamFlagsProvider) this.streamFlagsProvider).get();
        CacheFlags cacheFlags = ((CacheFlagsProvider) this.cacheFlagsProvider).get();
        DrmFlags drmFlags = ((DrmFlagsProvider) this.drmFlagsProvider).get();
        ((RenderFlagsProvider) this.renderFlagsProvider).get();
        DeviceFlags deviceFlags = ((DeviceFlagsProvider) this.deviceFlagsProvider).get();
        SharedPreferences sharedPreferences = (SharedPreferences) this.sharedPreferencesProvider.get();
        ((QualityFlagsProvider) this.qualityFlagsProvider).get();
        StartupFlags startupFlags = ((StartupFlagsProvider) this.startupFlagsProvider).get();
        InjectProvider experimentConfigDelegate = ((DelegatingProvider) this.experimentConfigProvider).delegate;
        // Last delegate check; it runs only after all the flag providers above have been resolved.
        if (experimentConfigDelegate == null) {
            throw new IllegalStateException();
        }
        ExperimentConfig experimentConfig = (ExperimentConfig) experimentConfigDelegate.get();
        Experiments experiments = ((ExperimentsProvider) this.experimentsProvider).get();
        // The constructor receives twenty-three resolved values; every call builds a new
        // MedialibConfig, even when the providers return the same instances.
        return new MedialibConfig(context, settingsStore, optional, appLifecycleMonitor, playbackPreferences, deviceCapabilities, qualityController, netComponentConfig, playerFlags, codecFlags, audioFlags, videoFlags, formatFlags, bufferFlags, decoderFlags, startupController, streamFlags, cacheFlags, drmFlags, deviceFlags, startupFlags, experimentConfig, experiments);
    }
}
