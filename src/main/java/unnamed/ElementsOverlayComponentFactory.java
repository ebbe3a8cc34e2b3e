package unnamed;

import com.google.android.libraries.youtube.net.logging.LatencyActionSpanController;

public final class ElementsOverlayComponentFactory implements BindingFactory {
    private final ProviderSource errorLoggerProvider;
    private final ProviderSource firstLazyProvider;
    private final ProviderSource secondLazyProvider;
    private final ProviderSource settingsProvider;
    private final ProviderSource startupProvider;
    private final ProviderSource channelProvider;
    private final ProviderSource spanFilterProvider;
    private final ProviderSource latencyControllerProvider;
    private final ProviderSource latencyFactoryProvider;
    private final ProviderSource delegateHolder;
    private final ProviderSource thirdLazyProvider;
    private final ProviderSource trackerProvider;
    private final ProviderSource intervalProvider;
    private final ProviderSource sessionHolderProvider;

    public ElementsOverlayComponentFactory(ProviderSource errorLoggerProvider, ProviderSource firstLazyProvider, ProviderSource secondLazyProvider, ProviderSource settingsProvider, ProviderSource startupProvider, ProviderSource channelProvider, ProviderSource spanFilterProvider, ProviderSource latencyControllerProvider, ProviderSource latencyFactoryProvider, ProviderSource delegateHolder, ProviderSource thirdLazyProvider, ProviderSource trackerProvider, ProviderSource intervalProvider, ProviderSource sessionHolderProvider) {
        this.errorLoggerProvider = errorLoggerProvider;
        this.firstLazyProvider = firstLazyProvider;
        this.secondLazyProvider = secondLazyProvider;
        this.settingsProvider = settingsProvider;
        this.startupProvider = startupProvider;
        this.channelProvider = channelProvider;
        this.spanFilterProvider = spanFilterProvider;
        this.latencyControllerProvider = latencyControllerProvider;
        this.latencyFactoryProvider = latencyFactoryProvider;
        this.delegateHolder = delegateHolder;
        this.thirdLazyProvider = thirdLazyProvider;
        this.trackerProvider = trackerProvider;
        this.intervalProvider = intervalProvider;
        this.sessionHolderProvider = sessionHolderProvider;
    }

    /**
     * Builds a new processor on every get(), resolving all non-lazy providers at that moment.
     */
    @Override
    public final Object get() {
        ErrorLogger errorLogger = (ErrorLogger) this.errorLoggerProvider.get();
        // These three are wrapped lazily, so their instances are created only when the processor
        // first uses them.
        LazyProvider firstLazy = ProviderUtils.lazy(this.firstLazyProvider);
        LazyProvider secondLazy = ProviderUtils.lazy(this.secondLazyProvider);
        Settings settings = ((SettingsProvider) this.settingsProvider).get();
        StartupController startupController = (StartupController) this.startupProvider.get();
        ChannelConfig channelConfig = ((ChannelConfigProvider) this.channelProvider).get();
        SpanFilter spanFilter = (SpanFilter) this.spanFilterProvider.get();
        LatencyActionSpanController latencyActionSpanController = (LatencyActionSpanController) this.latencyControllerProvider.get();
        LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) this.latencyFactoryProvider.get();
        // The delegate must be set; otherwise this throws after the earlier providers have already
        // been resolved.
        ProviderSource delegate = ((DelegateHolder) this.delegateHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ByteBufferWriter bufferWriter = (ByteBufferWriter) delegate.get();
        LazyProvider lazyProvider = ProviderUtils.lazy(this.thirdLazyProvider);
        LatencyTracker latencyTracker = (LatencyTracker) this.trackerProvider.get();
        IntervalConfig intervalConfig = ((IntervalProvider) this.intervalProvider).get();
        ElementsSessionHolder elementsSessionHolder = (ElementsSessionHolder) this.sessionHolderProvider.get();
        // Arguments are positional and must follow the processor constructor's parameter order.
        return new ElementsUpdateTransportProcessor(errorLogger, firstLazy, secondLazy, settings, startupController, channelConfig, spanFilter, latencyActionSpanController, latencyLoggerFactory, bufferWriter, lazyProvider, latencyTracker, intervalConfig, elementsSessionHolder);
    }
}
