/*
 * Resolves every injected dependency and flag on each get call and passes them all to a new
 * ElementsComponentProvider. Most flags are pulled through a WrappedProvider, checked with
 * requireNonNull and wrapped in a Guava Optional. A few providers already yield an Optional and
 * are cast instead. The config provider, the debugger provider and the event queue are handed over
 * as providers or wrappers rather than as resolved values. Nothing is cached between calls, so
 * each call queries every provider again and returns a separate instance.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;

import com.google.common.base.Supplier;

import java.util.Objects;

/**
 * Every field is typed as InjectProvider, but get casts several of them to narrower types such as
 * WrappedProvider, EngineConfig or ContextHolder. A field of another type fails at that cast, not
 * at construction.
 */
public final class ElementsComponentProviderFactory implements Provider2 {
    private final InjectProvider appComponents;
    private final InjectProvider engineConfig;
    private final InjectProvider styleCache;
    private final InjectProvider debuggerProvider;
    private final InjectProvider optionalDebuggerCallbacks;
    private final InjectProvider schedulerProvider;
    private final InjectProvider useDirectBuffers;
    private final InjectProvider useWorkerThread;
    private final InjectProvider lazyEventSink;
    private final InjectProvider logTimeline;
    private final InjectProvider enableDebugTools;
    private final InjectProvider eventQueue;
    private final InjectProvider enableTracing;
    private final InjectProvider enableProfiling;
    private final InjectProvider enableContextInit;
    private final InjectProvider contextInitializer;
    private final InjectProvider context;
    private final InjectProvider componentConfig;
    private final InjectProvider enableDirectByteBuffers;
    private final InjectProvider loggerSupplier;
    private final InjectProvider enableCrashReports;
    private final InjectProvider useStrictMode;
    private final InjectProvider scopeSupplier;
    private final InjectProvider enableCache;
    private final InjectProvider enableAnimations;
    private final InjectProvider lazyTimelineSink;
    private final InjectProvider unusedFlag;
    private final InjectProvider unusedProvider;
    private final InjectProvider enableLayoutDump;
    private final InjectProvider enableValidation;
    private final InjectProvider enableMetrics;
    private final InjectProvider isLifecycleAware;
    private final InjectProvider defaultOptions;

    /**
     * All thirty-three providers are stored unchanged, and nothing is resolved until get is
     * called.
     */
    public ElementsComponentProviderFactory(InjectProvider appComponents, InjectProvider engineConfig, InjectProvider styleCache, InjectProvider debuggerProvider, InjectProvider optionalDebuggerCallbacks, InjectProvider schedulerProvider, InjectProvider useDirectBuffers, InjectProvider useWorkerThread, InjectProvider lazyEventSink, InjectProvider logTimeline, InjectProvider enableDebugTools, InjectProvider eventQueue, InjectProvider enableTracing, InjectProvider enableProfiling, InjectProvider enableContextInit, InjectProvider contextInitializer, InjectProvider context, InjectProvider componentConfig, InjectProvider enableDirectByteBuffers, InjectProvider loggerSupplier, InjectProvider enableCrashReports, InjectProvider useStrictMode, InjectProvider scopeSupplier, InjectProvider enableCache, InjectProvider enableAnimations, InjectProvider lazyTimelineSink, InjectProvider unusedFlag, InjectProvider unusedProvider, InjectProvider enableLayoutDump, InjectProvider enableValidation, InjectProvider enableMetrics, InjectProvider isLifecycleAware, InjectProvider defaultOptions) {
        this.appComponents = appComponents;
        this.engineConfig = engineConfig;
        this.styleCache = styleCache;
        this.debuggerProvider = debuggerProvider;
        this.optionalDebuggerCallbacks = optionalDebuggerCallbacks;
        this.schedulerProvider = schedulerProvider;
        this.useDirectBuffers = useDirectBuffers;
        this.useWorkerThread = useWorkerThread;
        this.lazyEventSink = lazyEventSink;
        this.logTimeline = logTimeline;
        this.enableDebugTools = enableDebugTools;
        this.eventQueue = eventQueue;
        this.enableTracing = enableTracing;
        this.enableProfiling = enableProfiling;
        this.enableContextInit = enableContextInit;
        this.contextInitializer = contextInitializer;
        this.context = context;
        this.componentConfig = componentConfig;
        this.enableDirectByteBuffers = enableDirectByteBuffers;
        this.loggerSupplier = loggerSupplier;
        this.enableCrashReports = enableCrashReports;
        this.useStrictMode = useStrictMode;
        this.scopeSupplier = scopeSupplier;
        this.enableCache = enableCache;
        this.enableAnimations = enableAnimations;
        this.lazyTimelineSink = lazyTimelineSink;
        this.unusedFlag = unusedFlag;
        this.unusedProvider = unusedProvider;
        this.enableLayoutDump = enableLayoutDump;
        this.enableValidation = enableValidation;
        this.enableMetrics = enableMetrics;
        this.isLifecycleAware = isLifecycleAware;
        this.defaultOptions = defaultOptions;
    }

    @Override
    public final ElementsComponentProvider get() {
        // The config provider itself is wrapped, not its value, so no config value is fetched
        // here.
        InjectProvider configProvider = ((AppComponents2) this.appComponents).provider;
        Optional configSupplier = Optional.of(configProvider);
        EngineConfig engineConfig = (EngineConfig) this.engineConfig;
        Optional engineOption = (Optional) engineConfig.optionProvider.get();
        Object engineFlag = ((WrappedProvider) engineConfig.flagProvider).provider.get();
        // The error logger combines the engine's own Optional, the non-null engine flag and a
        // dependency provider wrapped by ScopedProvider.lazy. A null flag throws
        // NullPointerException here.
        ErrorLogger7 errorLogger = ObserverBuilder.create(engineOption, Optional.of(Objects.requireNonNull(engineFlag)), ScopedProvider.lazy(engineConfig.dependencyProvider));
        errorLogger.getClass();
        ElementsStyleCache elementsStyleCache = (ElementsStyleCache) this.styleCache.get();
        // The optional-debugger factory is reached by a cast and supplies both the enabled flag
        // and the callbacks provider used just below.
        OptionalDebuggerCallbackFactory optionalDebuggerCallbackFactory = (OptionalDebuggerCallbackFactory) this.optionalDebuggerCallbacks;
        Object debuggerEnabled = ((WrappedProvider) optionalDebuggerCallbackFactory.enabledProvider).provider.get();
        Optional debuggerEnabledValue = Optional.of(Objects.requireNonNull(debuggerEnabled));
        InjectProvider callbacksProvider = optionalDebuggerCallbackFactory.callbacksProvider;
        // When the debugger flag is false, the callbacks provider is never queried and
        // ProviderSlots.noCapabilities is used instead.
        CapabilityFlags capabilityFlags = !((Boolean) debuggerEnabledValue.get()).booleanValue() ? ProviderSlots.noCapabilities : ((DebuggerCallbackFactory) callbacksProvider).get();
        // The scheduler sits two WrappedProvider layers deep under a ConfiguredSchedulerProvider.
        // Its value must be non-null, and it becomes the provider's dispatcher.
        Object configuredScheduler = ((WrappedProvider) ((ConfiguredSchedulerProvider) this.schedulerProvider).provider).provider.get();
        Optional schedulerValue = Optional.of(Objects.requireNonNull(configuredScheduler));
        Supplier schedulerSupplier = SchedulerSuppliers.schedulerSupplier;
        Scheduler2 defaultScheduler = DefaultStreamSchedulers.b;
        Scheduler3 schedulerFunction = ErrorReporter6.SCHEDULER_FUNCTION;
        defaultScheduler.getClass();
        InjectProvider useDirectBuffers = this.useDirectBuffers;
        Scheduler2 dispatcher = (Scheduler2) schedulerValue.get();
        // A null flag stops get with a NullPointerException before the provider is constructed, so
        // no partly configured provider is returned.
        Object directBuffers = ((WrappedProvider) useDirectBuffers).provider.get();
        Optional useDirectBuffersValue = Optional.of(Objects.requireNonNull(directBuffers));
        // The useWorkerThread and lazyEventSink providers already return Optional, so they are
        // cast rather than wrapped. The provider reads useWorkerThread with a FALSE fallback.
        Optional useWorkerThreadValue = (Optional) this.useWorkerThread.get();
        Optional lazyEventSinkValue = (Optional) this.lazyEventSink.get();
        Object logTimelineFlag = ((WrappedProvider) this.logTimeline).provider.get();
        Optional logTimelineValue = Optional.of(Objects.requireNonNull(logTimelineFlag));
        Object debugToolsFlag = ((WrappedProvider) this.enableDebugTools).provider.get();
        Optional enableDebugToolsValue = Optional.of(Objects.requireNonNull(debugToolsFlag));
        InjectProvider eventQueueProvider = this.eventQueue;
        InjectProvider enableTracing = this.enableTracing;
        // The event queue provider is wrapped by ScopedProvider.lazy instead of being resolved
        // here.
        EventQueue eventQueue = ScopedProvider.lazy(eventQueueProvider);
        Object tracingFlag = ((WrappedProvider) enableTracing).provider.get();
        Optional enableTracingValue = Optional.of(Objects.requireNonNull(tracingFlag));
        Object profilingFlag = ((WrappedProvider) this.enableProfiling).provider.get();
        Optional enableProfilingValue = Optional.of(Objects.requireNonNull(profilingFlag));
        Object contextInitFlag = ((WrappedProvider) this.enableContextInit).provider.get();
        Optional enableContextInitValue = Optional.of(Objects.requireNonNull(contextInitFlag));
        Object contextInitializer = ((WrappedProvider) this.contextInitializer).provider.get();
        Optional contextInitializerValue = Optional.of(Objects.requireNonNull(contextInitializer));
        // The context comes straight from the module field of a ContextHolder, without any
        // provider call.
        Context context = ((ContextHolder) this.context).contextModule.context;
        Object componentConfig = ((WrappedProvider) this.componentConfig).provider.get();
        Optional componentConfigValue = Optional.of(Objects.requireNonNull(componentConfig));
        Object directByteBuffers = ((WrappedProvider) this.enableDirectByteBuffers).provider.get();
        Optional enableDirectByteBuffersValue = Optional.of(Objects.requireNonNull(directByteBuffers));
        Object loggerSupplierInstance = ((OptionalHolder2) this.loggerSupplier).instance;
        // debuggerProvider is passed on unresolved. ElementsComponentProvider later casts it to
        // DelegatingProvider when it sends timeline events.
        InjectProvider debuggerProvider = this.debuggerProvider;
        Optional loggerSupplier = (Optional) loggerSupplierInstance;
        Object crashReportsFlag = ((WrappedProvider) this.enableCrashReports).provider.get();
        Optional enableCrashReportsValue = Optional.of(Objects.requireNonNull(crashReportsFlag));
        Object strictModeFlag = ((WrappedProvider) this.useStrictMode).provider.get();
        Optional useStrictModeValue = Optional.of(Objects.requireNonNull(strictModeFlag));
        // These values are passed on as Optional without a requireNonNull check, unlike the
        // flag values.
        Optional scopeSupplier = (Optional) this.scopeSupplier.get();
        Object cacheFlag = ((WrappedProvider) this.enableCache).provider.get();
        Optional enableCacheValue = Optional.of(Objects.requireNonNull(cacheFlag));
        Object animationsFlag = ((WrappedProvider) this.enableAnimations).provider.get();
        Optional enableAnimationsValue = Optional.of(Objects.requireNonNull(animationsFlag));
        Optional lazyTimelineSink = (Optional) this.lazyTimelineSink.get();
        // The value of unusedFlag fills the constructor's enableStateMachines position and must be
        // non-null.
        Object unusedFlag = ((WrappedProvider) this.unusedFlag).provider.get();
        Optional unusedFlagValue = Optional.of(Objects.requireNonNull(unusedFlag));
        ((WrappedProvider) this.unusedProvider).provider.get().getClass();
        Object layoutDumpFlag = ((WrappedProvider) this.enableLayoutDump).provider.get();
        Optional enableLayoutDumpValue = Optional.of(Objects.requireNonNull(layoutDumpFlag));
        Object validationFlag = ((WrappedProvider) this.enableValidation).provider.get();
        Optional enableValidationValue = Optional.of(Objects.requireNonNull(validationFlag));
        Object metricsFlag = ((WrappedProvider) this.enableMetrics).provider.get();
        Optional enableMetricsValue = Optional.of(Objects.requireNonNull(metricsFlag));
        // isLifecycleAware decides whether the provider hooks activity lifecycle callbacks.
        // defaultOptions picks its DefaultOptionsChoices constant.
        Object lifecycleAwareFlag = ((WrappedProvider) this.isLifecycleAware).provider.get();
        Optional isLifecycleAwareValue = Optional.of(Objects.requireNonNull(lifecycleAwareFlag));
        Object defaultOptionsFlag = ((WrappedProvider) this.defaultOptions).provider.get();
        Optional defaultOptionsValue = Optional.of(Objects.requireNonNull(defaultOptionsFlag));
        // The arguments must follow the constructor's parameter order exactly. Most share a type,
        // so swapping two of them still compiles but wires the wrong flag into a field.
        return new ElementsComponentProvider(configSupplier, errorLogger, elementsStyleCache, debuggerProvider, capabilityFlags, dispatcher, useDirectBuffersValue, useWorkerThreadValue, lazyEventSinkValue, logTimelineValue, enableDebugToolsValue, eventQueue, enableTracingValue, enableProfilingValue, enableContextInitValue, contextInitializerValue, context, componentConfigValue, enableDirectByteBuffersValue, loggerSupplier, enableCrashReportsValue, useStrictModeValue, scopeSupplier, enableCacheValue, enableAnimationsValue, lazyTimelineSink, unusedFlagValue, enableLayoutDumpValue, enableValidationValue, enableMetricsValue, isLifecycleAwareValue, defaultOptionsValue);
    }
}
