package unnamed;

import java.util.Objects;

/**
 * Each get call builds a new ElementsCommandResolver together with a newly assembled
 * TimelineLogger.
 */
public final class ElementsCommandHandlerFactory implements Provider2
{
    private final InjectedProvider resolverProvider;
    private final InjectedProvider visibilityProvider;
    private final InjectedProvider experimentFlagProvider;
    private final InjectedProvider tracingFlagProvider;
    private final InjectedProvider contextProvider;
    private final InjectedProvider dispatcherProvider;

    public ElementsCommandHandlerFactory(InjectedProvider resolverProvider, InjectedProvider visibilityProvider, InjectedProvider experimentFlagProvider, InjectedProvider tracingFlagProvider, InjectedProvider contextProvider, InjectedProvider dispatcherProvider)
    {
        this.resolverProvider = resolverProvider;
        this.visibilityProvider = visibilityProvider;
        this.experimentFlagProvider = experimentFlagProvider;
        this.tracingFlagProvider = tracingFlagProvider;
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get()
    {
        ExtensionCommandHandler resolverHolder = (ExtensionCommandHandler)resolverProvider.get();
        VisibilityGate observerHolder = (VisibilityGate)visibilityProvider.get();
        // Flags are read at get time. requireNonNull throws when a provider yields null, so a
        // missing flag fails construction instead of defaulting to false.
        Object experimentFlag = ((HasValue)experimentFlagProvider).delegate.get();
        ValueWrapper enableExperimentFlag = new ValueWrapper(Objects.requireNonNull(experimentFlag));
        Object tracingFlag = ((HasValue)tracingFlagProvider).delegate.get();
        ValueWrapper valueWrapper = new ValueWrapper(Objects.requireNonNull(tracingFlag));
        InjectedProvider loggerFactoryProvider = dispatcherProvider;
        Object contextHolder = contextProvider.get();
        // dispatcherProvider must be a TimelineLoggerFactory. The logger is assembled from its
        // parts here, without calling its get.
        TimelineLoggerFactory timelineLoggerFactory = (TimelineLoggerFactory)loggerFactoryProvider;
        InjectedProvider loggerProvider = timelineLoggerFactory.loggerProvider;
        Object debugFlag = ((HasValue)((FlagProviderHolder)timelineLoggerFactory.debugFlagProvider).flagProvider).delegate.get();
        CapabilityLookup debugFlagValue = (CapabilityLookup) new ValueWrapper(Objects.requireNonNull(debugFlag)).value;
        OptionalValue clientOptional = (OptionalValue) ((InstanceProvider) timelineLoggerFactory.traceFactoryProvider).instance;
        InjectedProvider debuggerProvider = timelineLoggerFactory.debuggerProvider;
        TimelineLogger timelineLogger = new TimelineLogger(loggerProvider, debugFlagValue, clientOptional, debuggerProvider);
        LogContext logContext = (LogContext)contextHolder;
        return new ElementsCommandResolver(resolverHolder, observerHolder, enableExperimentFlag, valueWrapper, logContext, timelineLogger);
    }
}
