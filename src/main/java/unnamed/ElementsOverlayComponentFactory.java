/*
 * Builds an ElementsUpdateTransportProcessor each time get() is called, from fourteen injected
 * providers taken in the processor's parameter order. Eleven of them are resolved on the spot. The
 * other three are handed over as Dagger Lazy wrappers from ScopedProvider.lazy rather than
 * resolved here. The buffer writer is read through a DelegatingProvider whose delegate must
 * already be set, or get() fails before any processor is built.
 */
package unnamed;

import com.google.android.libraries.youtube.net.logging.LatencyActionSpanController;
import dagger.Lazy;

/**
 * Holds one provider per constructor argument of the processor, and get() consumes them in that
 * positional order.
 */
public final class ElementsOverlayComponentFactory implements Provider2 {
    private final InjectProvider errorLoggerProvider;
    private final InjectProvider firstLazyProvider;
    private final InjectProvider secondLazyProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider startupProvider;
    private final InjectProvider channelProvider;
    private final InjectProvider spanFilterProvider;
    private final InjectProvider latencyControllerProvider;
    private final InjectProvider latencyFactoryProvider;
    private final InjectProvider delegateHolder;
    private final InjectProvider thirdLazyProvider;
    private final InjectProvider trackerProvider;
    private final InjectProvider intervalProvider;
    private final InjectProvider sessionHolderProvider;

    /**
     * Only stores the providers and resolves none of them, so building the factory does not
     * require any binding to be ready yet.
     */
    public ElementsOverlayComponentFactory(InjectProvider errorLoggerProvider, InjectProvider firstLazyProvider, InjectProvider secondLazyProvider, InjectProvider settingsProvider, InjectProvider startupProvider, InjectProvider channelProvider, InjectProvider spanFilterProvider, InjectProvider latencyControllerProvider, InjectProvider latencyFactoryProvider, InjectProvider delegateHolder, InjectProvider thirdLazyProvider, InjectProvider trackerProvider, InjectProvider intervalProvider, InjectProvider sessionHolderProvider) {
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

    @Override
    public final Object get() {
        ErrorLogger errorLogger = (ErrorLogger) this.errorLoggerProvider.get();
        Lazy firstLazy = ScopedProvider.lazy(this.firstLazyProvider);
        Lazy secondLazy = ScopedProvider.lazy(this.secondLazyProvider);
        // Settings, channel config and interval config are read by casting the provider to its
        // concrete class and calling that class's own get(). Those three fields must therefore
        // hold exactly those provider classes, or a ClassCastException follows.
        Settings settings = ((SettingsProvider) this.settingsProvider).get();
        StartupController startupController = (StartupController) this.startupProvider.get();
        ChannelConfig channelConfig = ((ChannelConfigProvider) this.channelProvider).get();
        SpanFilter spanFilter = (SpanFilter) this.spanFilterProvider.get();
        LatencyActionSpanController latencyActionSpanController = (LatencyActionSpanController) this.latencyControllerProvider.get();
        LatencyLoggerFactory latencyLoggerFactory = (LatencyLoggerFactory) this.latencyFactoryProvider.get();
        // The delegate field is read directly instead of calling get() on the holder. A null
        // delegate means none has been set, and an IllegalStateException is thrown before the
        // remaining providers are touched.
        InjectProvider delegate = ((DelegatingProvider) this.delegateHolder).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ByteBufferWriter bufferWriter = (ByteBufferWriter) delegate.get();
        Lazy lazyProvider = ScopedProvider.lazy(this.thirdLazyProvider);
        LatencyTracker latencyTracker = (LatencyTracker) this.trackerProvider.get();
        IntervalConfig intervalConfig = ((IntervalProvider) this.intervalProvider).get();
        ElementsSessionHolder elementsSessionHolder = (ElementsSessionHolder) this.sessionHolderProvider.get();
        // Each call returns a new processor, and the arguments must stay in this order because the
        // constructor takes them by position.
        return new ElementsUpdateTransportProcessor(errorLogger, firstLazy, secondLazy, settings, startupController, channelConfig, spanFilter, latencyActionSpanController, latencyLoggerFactory, bufferWriter, lazyProvider, latencyTracker, intervalConfig, elementsSessionHolder);
    }
}
