/*
 * Builds a new ElementsCommandResolver on each get call from six injected providers. The resolver
 * handler and visibility gate come from plain get calls. The two flags are read through each
 * provider's HasValue delegate and wrapped, non-null, in OptionalHolder2 so the resolver's
 * constructor can unwrap them. The dispatcher provider itself is never called: it is cast to
 * TimelineLoggerFactory and its parts are assembled into a fresh TimelineLogger. Each cast throws
 * ClassCastException if a provider is of another type.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class ElementsCommandHandlerFactory implements Provider2
{
    private final InjectProvider resolverProvider;
    private final InjectProvider visibilityProvider;
    private final InjectProvider experimentFlagProvider;
    private final InjectProvider tracingFlagProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider dispatcherProvider;

    public ElementsCommandHandlerFactory(InjectProvider resolverProvider, InjectProvider visibilityProvider, InjectProvider experimentFlagProvider, InjectProvider tracingFlagProvider, InjectProvider contextProvider, InjectProvider dispatcherProvider)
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
        Object experimentFlag = ((HasValue)experimentFlagProvider).delegate.get();
        // requireNonNull makes a missing flag value fail here with NullPointerException rather
        // than later inside the resolver.
        OptionalHolder2 enableExperimentFlag = new OptionalHolder2(Objects.requireNonNull(experimentFlag));
        Object tracingFlag = ((HasValue)tracingFlagProvider).delegate.get();
        OptionalHolder2 valueWrapper = new OptionalHolder2(Objects.requireNonNull(tracingFlag));
        InjectProvider loggerFactoryProvider = dispatcherProvider;
        // The context provider is called before the logger is assembled, and its result is cast to
        // LogContext only at the end.
        Object contextHolder = contextProvider.get();
        TimelineLoggerFactory timelineLoggerFactory = (TimelineLoggerFactory)loggerFactoryProvider;
        InjectProvider loggerProvider = timelineLoggerFactory.loggerProvider;
        // The debug flag sits two providers deep; its value is cast to CapabilityLookup for the
        // logger.
        Object debugFlag = ((HasValue)((FlagProviderHolder)timelineLoggerFactory.debugFlagProvider).flagProvider).delegate.get();
        CapabilityLookup debugFlagValue = (CapabilityLookup) new OptionalHolder2(Objects.requireNonNull(debugFlag)).value;
        // The trace factory provider must be an InstanceProvider holding a Guava Optional; its
        // instance is read directly, not through get.
        Optional clientOptional = (Optional) ((InstanceProvider) timelineLoggerFactory.traceFactoryProvider).instance;
        InjectProvider debuggerProvider = timelineLoggerFactory.debuggerProvider;
        TimelineLogger timelineLogger = new TimelineLogger(loggerProvider, debugFlagValue, clientOptional, debuggerProvider);
        LogContext logContext = (LogContext)contextHolder;
        return new ElementsCommandResolver(resolverHolder, observerHolder, enableExperimentFlag, valueWrapper, logContext, timelineLogger);
    }
}
