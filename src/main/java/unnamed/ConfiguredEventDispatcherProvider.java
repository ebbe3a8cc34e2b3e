/*
 * Provides an event dispatcher with its level set from the client config. It uses the cached
 * config if one is loaded; otherwise it waits on the pending load. The level is the sample rate
 * times the window size.
 */
package unnamed;

public final class ConfiguredEventDispatcherProvider implements Provider2 {
    private final InjectProvider configCacheProvider;
    private final InjectProvider eventDispatcherProvider;

    public ConfiguredEventDispatcherProvider(InjectProvider configCacheProvider, InjectProvider eventDispatcherProvider) {
        this.configCacheProvider = configCacheProvider;
        this.eventDispatcherProvider = eventDispatcherProvider;
    }

    @Override
    public final Object get() {
        ClientConfig configValue;
        LoadingConfigSource configCache = (LoadingConfigSource) this.configCacheProvider.get();
        EventDispatcher2 eventDispatcher2 = (EventDispatcher2) this.eventDispatcherProvider.get();
        // With no cached config, this subscribes to the load and takes its first value. A null
        // result falls back to ClientConfig.DEFAULT_INSTANCE.
        if (configCache.config == null) {
            bvkf configLoader = configCache.configFuture;
            Object defaultValue = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver resultHolder = new FirstValueObserver();
            try {
                SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
                configLoader.e(resultHolder);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                ErrorReporter6.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
            Object result = resultHolder.blockingGet();
            configValue = (ClientConfig) (result != null ? result : defaultValue);
        } else {
            configValue = configCache.config;
        }
        ExperimentSettings experimentSettings = configValue.settings;
        // Missing settings or a missing sample config read as their DEFAULT instances, so a level
        // is computed in every case.
        if (experimentSettings == null) {
            experimentSettings = ExperimentSettings.DEFAULT;
        }
        SampleConfig sampleConfig = experimentSettings.sampleConfig;
        if (sampleConfig == null) {
            sampleConfig = SampleConfig.DEFAULT;
        }
        // Example: a sample rate of 5 and a window size of 20 give level 100.
        eventDispatcher2.setLevel(sampleConfig.sampleRate * sampleConfig.windowSize);
        eventDispatcher2.getClass();
        return eventDispatcher2;
    }
}
