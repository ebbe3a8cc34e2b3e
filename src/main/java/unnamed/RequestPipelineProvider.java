/*
 * Assembles a DefaultRequestPipeline from many injected dependencies. Several are not fetched
 * through get(). Instead, the provider is cast to its concrete class and its fields are used:
 * CronetConfig's fields feed a new CronetSettings, ConfigFallback yields a RequestHandler, and
 * ConnectionConfigProvider's snapshot slot is read here with the same recordId bit test that
 * provider applies. The executor, snapshot and LongBitSet slots are DelegatingProviders whose
 * delegate must be set, or get() throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class RequestPipelineProvider implements Provider2 {
    private final InjectProvider contextHolder;
    private final InjectProvider stringProvider;
    private final InjectProvider cronetConfigProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider configFallbackSlot;
    private final InjectProvider settingsProviderSlot;
    private final InjectProvider configCacheProvider;
    private final InjectProvider timingHeaderWriterProvider;
    private final InjectProvider optionalSettingsProvider;
    private final InjectProvider loggingSinkProvider;
    private final InjectProvider playbackGateProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider playbackRequestProvider;
    private final InjectProvider longBitSetSlot;
    private final InjectProvider configHolder6Slot;

    public RequestPipelineProvider(InjectProvider contextHolder, InjectProvider stringProvider, InjectProvider cronetConfigProvider, InjectProvider executorProvider, InjectProvider configFallbackSlot, InjectProvider settingsProviderSlot, InjectProvider configCacheProvider, InjectProvider timingHeaderWriterProvider, InjectProvider optionalSettingsProvider, InjectProvider loggingSinkProvider, InjectProvider playbackGateProvider, InjectProvider clockProvider, InjectProvider playbackRequestProvider, InjectProvider longBitSetSlot, InjectProvider configHolder6Slot) {
        this.contextHolder = contextHolder;
        this.stringProvider = stringProvider;
        this.cronetConfigProvider = cronetConfigProvider;
        this.executorProvider = executorProvider;
        this.configFallbackSlot = configFallbackSlot;
        this.settingsProviderSlot = settingsProviderSlot;
        this.configCacheProvider = configCacheProvider;
        this.timingHeaderWriterProvider = timingHeaderWriterProvider;
        this.optionalSettingsProvider = optionalSettingsProvider;
        this.loggingSinkProvider = loggingSinkProvider;
        this.playbackGateProvider = playbackGateProvider;
        this.clockProvider = clockProvider;
        this.playbackRequestProvider = playbackRequestProvider;
        this.longBitSetSlot = longBitSetSlot;
        this.configHolder6Slot = configHolder6Slot;
    }

    @Override
    public final RequestPipeline get() {
        Context context = ((ContextHolder) this.contextHolder).holder.context;
        String str = (String) this.stringProvider.get();
        // The provider is cast to CronetConfig and its parts are read directly, so no CronetConfig
        // get() runs. A new CronetSettings is built on each call.
        CronetConfig cronetConfig = (CronetConfig) this.cronetConfigProvider;
        // The Optional is taken from an InstanceHolder's stored instance rather than from a get()
        // call.
        Optional optional = (Optional) ((InstanceHolder) cronetConfig.optionalSlot).instance;
        PlaybackRequest playbackRequest = (PlaybackRequest) cronetConfig.playbackRequestProvider.get();
        InjectProvider secondBinding = cronetConfig.secondBinding;
        InjectProvider firstBinding = cronetConfig.firstBinding;
        // CronetSettings takes the first binding before the second, the reverse of the order in
        // which they are read above.
        CronetSettings cronetSettings = new CronetSettings(firstBinding, secondBinding, optional, playbackRequest);
        InjectProvider executorBinding = ((DelegatingProvider) this.executorProvider).delegate;
        // An unset executor delegate skips everything below and ends in the IllegalStateException
        // at the end of the method.
        if (executorBinding != null) {
            Executor executor = (Executor) executorBinding.get();
            ConfigFallback configFallback = (ConfigFallback) this.configFallbackSlot;
            // orElse evaluates its argument first, so the default provider's get() runs even when
            // the override Optional holds a value. The override wins when it is present.
            RequestHandler requestHandler = (RequestHandler) ((Optional) ((InstanceHolder) configFallback.overrideSlot).instance).orElse((DefaultRequestHandler) configFallback.defaultProvider.get());
            // getClass() turns a null handler, possible when the override is empty and the default
            // is null, into a NullPointerException.
            requestHandler.getClass();
            // This reaches into ConnectionConfigProvider's public slot and repeats its selection
            // inline instead of calling its get().
            InjectProvider snapshotBinding = ((DelegatingProvider) ((ConnectionConfigProvider) this.settingsProviderSlot).snapshotSlot).delegate;
            if (snapshotBinding == null) {
                throw new IllegalStateException();
            }
            ClientConfig config = ((ConfigSource) snapshotBinding.get()).getConfig();
            ConnectionConfig connectionConfig = null;
            if (config != null) {
                ClientConfigRecord record = config.record;
                // For example, recordId 0x20000001 has bit 0x20000000 set, so the record's target
                // is chosen, or DEFAULT_INSTANCE when the target is null. recordId 0x1 leaves
                // connectionConfig null.
                if (((record == null ? ClientConfigRecord.defaultInstance : record).recordId & 0x20000000) != 0) {
                    ClientConfigRecord record2 = config.record;
                    connectionConfig = (record2 == null ? ClientConfigRecord.defaultInstance : record2).target;
                    if (connectionConfig == null) {
                        connectionConfig = ConnectionConfig.DEFAULT_INSTANCE;
                    }
                }
            }
            ConfigCache configCache = (ConfigCache) this.configCacheProvider.get();
            TimingHeaderWriter timingHeaderWriter = (TimingHeaderWriter) this.timingHeaderWriterProvider.get();
            InjectProvider optionalSettingsProvider = this.optionalSettingsProvider;
            InjectProvider loggingSinkProvider = this.loggingSinkProvider;
            InjectProvider playbackGateProvider = this.playbackGateProvider;
            // These providers are cast to their concrete provider classes so their typed get()
            // methods can be called.
            OptionalSettings optionalSettings = ((OptionalSettingsProvider) optionalSettingsProvider).get();
            LoggingSink loggingSink = ((LoggingSinkProvider) loggingSinkProvider).get();
            PlaybackGate playbackGate = (PlaybackGate) playbackGateProvider.get();
            TimeSource clock3 = (TimeSource) this.clockProvider.get();
            // This is a second PlaybackRequest from this class's own provider, separate from the
            // one CronetConfig supplied above.
            PlaybackRequest playbackRequest2 = (PlaybackRequest) this.playbackRequestProvider.get();
            InjectProvider longBitSetBinding = ((DelegatingProvider) this.longBitSetSlot).delegate;
            if (longBitSetBinding != null) {
                LongBitSet longBitSet = (LongBitSet) longBitSetBinding.get();
                ConfigHolder6 configHolder6 = (ConfigHolder6) ((InstanceHolder) this.configHolder6Slot).instance;
                // A null from the bit test above becomes DEFAULT_INSTANCE here, so the pipeline
                // never receives a null ConnectionConfig, unlike ConnectionConfigProvider's own
                // result.
                ConnectionConfig connectionConfig2 = connectionConfig == null ? ConnectionConfig.DEFAULT_INSTANCE : connectionConfig;
                // Arguments are positional: configCache, timingHeaderWriter and optionalSettings
                // go last even though they were resolved earlier.
                return new DefaultRequestPipeline(context, str, cronetSettings, executor, requestHandler, connectionConfig2, loggingSink, playbackGate, clock3, playbackRequest2, longBitSet, configHolder6, configCache, timingHeaderWriter, optionalSettings);
            }
        }
        throw new IllegalStateException();
    }
}
