package unnamed;

import j$.util.Optional;

/**
 * Each get() builds a new AttestationManager. Only the scheduler, the clock and the optional
 * client are resolved now; the other providers are passed on unresolved.
 */
public final class AttestationManagerFactory implements ObjectFactory {
    private final LazyProvider visitorDataProvider;
    private final LazyProvider identityResolverProvider;
    private final LazyProvider identityProvider;
    private final LazyProvider clientProvider;
    private final LazyProvider logProvider;
    private final LazyProvider experimentsProvider;
    private final LazyProvider gservicesProvider;
    private final LazyProvider flagsProvider;
    private final LazyProvider challengeProvider;
    private final LazyProvider schedulerProvider;
    private final LazyProvider configProvider;
    private final LazyProvider contextProvider;
    private final LazyProvider requestProvider;
    private final LazyProvider optionalClientProvider;

    public AttestationManagerFactory(
            LazyProvider identityProvider,
            LazyProvider identityResolverProvider,
            LazyProvider visitorDataProvider,
            LazyProvider schedulerProvider,
            LazyProvider clientProvider,
            LazyProvider configProvider,
            LazyProvider challengeProvider,
            LazyProvider flagsProvider,
            LazyProvider experimentsProvider,
            LazyProvider gservicesProvider,
            LazyProvider contextProvider,
            LazyProvider optionalClientProvider,
            LazyProvider logProvider,
            LazyProvider requestProvider) {

        this.identityProvider = identityProvider;
        this.identityResolverProvider = identityResolverProvider;
        this.visitorDataProvider = visitorDataProvider;
        this.schedulerProvider = schedulerProvider;
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.challengeProvider = challengeProvider;
        this.flagsProvider = flagsProvider;
        this.experimentsProvider = experimentsProvider;
        this.gservicesProvider = gservicesProvider;
        this.contextProvider = contextProvider;
        this.optionalClientProvider = optionalClientProvider;
        this.logProvider = logProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        // The scheduler delegate must be set before get(), or it throws IllegalStateException.
        LazyProvider scheduler = ((DelegateHolder) this.schedulerProvider).delegate;
        if (scheduler == null) {
            throw new IllegalStateException();
        }

        LazyProvider visitorData = this.visitorDataProvider;
        LazyProvider identity = this.identityProvider;
        ScheduledExecutor scheduledExecutor = (ScheduledExecutor) scheduler.get();
        LazyProvider client = this.clientProvider;
        // configProvider supplies the TimeSource that the manager uses as its clock.
        TimeSource clock = (TimeSource) configProvider.get();
        LazyProvider challengeSource = this.challengeProvider;
        LazyProvider flags = this.flagsProvider;
        LazyProvider experiments = this.experimentsProvider;
        LazyProvider gservices = this.gservicesProvider;
        LazyProvider context = this.contextProvider;
        // The Optional is read directly from the holder's value rather than through a provider
        // call.
        Optional optional = (Optional) ((OptionalHolder) this.optionalClientProvider).value;
        LazyProvider log = this.logProvider;
        LazyProvider request = this.requestProvider;

        // The order must match the AttestationManager constructor. Many arguments share a type, so
        // swapping two still compiles.
        return new AttestationManager(
                identity,
                identityResolverProvider,
                visitorData,
                scheduledExecutor,
                client,
                clock,
                challengeSource,
                flags,
                experiments,
                gservices,
                context,
                optional,
                log,
                request);
    }
}
