/*
 * Assembles an ImageLoaderHandle from sixteen injected providers. get() unwraps each source into a
 * dependency, builds an ErrorLogger7 from the scope's EngineConfig and reads the tracer delegate's
 * action handler. It packs these flags, thresholds and services into an ImageTypeParams that backs
 * an ImageTypeFactory. The binding mapping's create call receives that factory with the thread
 * pool and HasPanels.messageFactory. Each get() call repeats the whole resolution; this class
 * stores none of the results.
 */
package unnamed;

import java.util.Objects;

public final class ImageLoaderProvider implements Provider2 {
    private final InjectProvider analyticsProvider;
    private final InjectProvider bindingProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider contextSourceProvider;
    private final InjectProvider decoderProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider eventProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider flagProvider;
    private final InjectProvider mediaProvider;
    private final InjectProvider prefsProvider;
    private final InjectProvider rendererProvider;
    private final InjectProvider scopeProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider tracerProvider;

    /**
     * Arguments are stored by position, and the field names don't follow declaration order: the
     * first goes to bindingProvider, the second to executorProvider, and so on. Callers must pass
     * sources in exactly this order.
     */
    public ImageLoaderProvider(InjectProvider providerSource, InjectProvider providerSource2, InjectProvider providerSource3, InjectProvider providerSource4, InjectProvider providerSource5, InjectProvider providerSource6, InjectProvider providerSource7, InjectProvider providerSource8, InjectProvider providerSource9, InjectProvider providerSource10, InjectProvider providerSource11, InjectProvider providerSource12, InjectProvider providerSource13, InjectProvider providerSource14, InjectProvider providerSource15, InjectProvider providerSource16) {
        this.bindingProvider = providerSource;
        this.executorProvider = providerSource2;
        this.contextSourceProvider = providerSource3;
        this.prefsProvider = providerSource4;
        this.scopeProvider = providerSource5;
        this.tracerProvider = providerSource6;
        this.rendererProvider = providerSource7;
        this.decoderProvider = providerSource8;
        this.cacheProvider = providerSource9;
        this.dispatcherProvider = providerSource10;
        this.settingsProvider = providerSource11;
        this.clockProvider = providerSource12;
        this.mediaProvider = providerSource13;
        this.eventProvider = providerSource14;
        this.analyticsProvider = providerSource15;
        this.flagProvider = providerSource16;
    }

    @Override // unnamed.Provider2
    public final ImageLoaderHandle get() {
        // WrappedProvider sources below pass through requireNonNull and throw NullPointerException
        // when empty. OptionalHolder2 values are used as stored.
        BindingMapping elementFactory = (BindingMapping) ((OptionalHolder2) this.bindingProvider).value;
        ThreadPool threadPool = (ThreadPool) this.executorProvider.get();
        OptionalHolder2 contextSource = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) this.contextSourceProvider).provider.get()));
        ConfigSource rawMap = (ConfigSource) ((OptionalHolder2) this.prefsProvider).value;
        // The scope provider must itself be an EngineConfig. Its config provider, context holder
        // and lazy value feed ObserverBuilder.build, which yields the error logger shared through
        // the params.
        EngineConfig engineConfig = (EngineConfig) this.scopeProvider;
        ConfigSource eventTriggerConfig = (ConfigSource) engineConfig.configProvider.get();
        ErrorLogger7 eventLogImpl = ObserverBuilder.build(eventTriggerConfig, new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) engineConfig.contextHolder).provider.get())), ScopedProvider.lazy(engineConfig.lazyValue));
        // getClass() here only forces a NullPointerException if the builder returned null.
        eventLogImpl.getClass();
        // A DelegatingProvider whose delegate was never set throws IllegalStateException instead
        // of yielding a null action handler.
        InjectProvider provider = ((DelegatingProvider) this.tracerProvider).delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        ActionHandler2 actionDispatcher = (ActionHandler2) provider.get();
        InjectProvider delegate = this.rendererProvider;
        InjectProvider delegate2 = this.decoderProvider;
        InjectProvider delegate3 = this.cacheProvider;
        // The renderer and decoder sources must be the concrete ConfigRegistryProvider and
        // EntryMapProvider types; any other provider fails the cast.
        ConfigRegistry configRegistry = ((ConfigRegistryProvider) delegate).get();
        EntryMap entryMap = ((EntryMapProvider) delegate2).get();
        OptionalHolder2 cacheSource = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) delegate3).provider.get()));
        OptionalHolder2 listenerSource = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) this.dispatcherProvider).provider.get()));
        OptionalHolder2 displayOptionsSource = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) this.settingsProvider).provider.get()));
        OptionalHolder2 visibilitySource = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) this.clockProvider).provider.get()));
        OptionalHolder2 logClickSource = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) this.mediaProvider).provider.get()));
        OptionalHolder2 viewAttachedSource = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) this.eventProvider).provider.get()));
        OptionalHolder2 viewLongPressSource = new OptionalHolder2(Objects.requireNonNull(((WrappedProvider) this.analyticsProvider).provider.get()));
        ConfigSource viewLongPressConfig = (ConfigSource) ((OptionalHolder2) this.flagProvider).value;
        // The casts below fix the value types. cacheProvider, clockProvider, mediaProvider,
        // eventProvider and analyticsProvider must yield Boolean, dispatcherProvider a Float and
        // settingsProvider a DisplayOptions; any mismatch throws ClassCastException.
        ViewCallback3 viewCallback = (ViewCallback3) contextSource.value;
        EventSpec eventSpec = (EventSpec) rawMap.resolve();
        boolean cacheEnabled = ((Boolean) cacheSource.value).booleanValue();
        float visibilityThreshold = ((Float) listenerSource.value).floatValue();
        DisplayOptions displayOptions = (DisplayOptions) displayOptionsSource.value;
        boolean logVisibility = ((Boolean) visibilitySource.value).booleanValue();
        boolean fadeEnabled = ((Boolean) logClickSource.value).booleanValue();
        boolean playAnimationOnClick = ((Boolean) viewAttachedSource.value).booleanValue();
        boolean useGlide = ((Boolean) viewLongPressSource.value).booleanValue();
        // Boolean.FALSE is passed as the default to resolveWith for the rounded-corner flag.
        boolean useRoundedCorners = ((Boolean) viewLongPressConfig.resolveWith(Boolean.FALSE)).booleanValue();
        // ImageTypeParams takes fourteen positional arguments, and four Boolean flags lead.
        // Swapping any of those locals compiles fine but changes behavior.
        return elementFactory.create(threadPool, new ImageTypeFactory(new ImageTypeParams(fadeEnabled, playAnimationOnClick, useGlide, useRoundedCorners, eventLogImpl, cacheEnabled, logVisibility, eventSpec, viewCallback, actionDispatcher, visibilityThreshold, displayOptions, configRegistry, entryMap)), null, HasPanels.messageFactory, false);
    }
}
