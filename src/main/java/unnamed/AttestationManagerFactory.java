/*
 * Builds a new AttestationManager on each get() from injected providers. The scheduler, the clock
 * from configProvider and the optional client are resolved at call time. The other providers are
 * handed to the manager unresolved, and the manager queries them later.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import j$.util.Optional;

public final class AttestationManagerFactory implements Provider2 {
    private final InjectProvider visitorDataProvider;
    private final InjectProvider identityResolverProvider;
    private final InjectProvider identityProvider;
    private final InjectProvider clientProvider;
    private final InjectProvider logProvider;
    private final InjectProvider experimentsProvider;
    private final InjectProvider gservicesProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider challengeProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider requestProvider;
    private final InjectProvider optionalClientProvider;

    public AttestationManagerFactory(
            InjectProvider identityProvider,
            InjectProvider identityResolverProvider,
            InjectProvider visitorDataProvider,
            InjectProvider schedulerProvider,
            InjectProvider clientProvider,
            InjectProvider configProvider,
            InjectProvider challengeProvider,
            InjectProvider flagsProvider,
            InjectProvider experimentsProvider,
            InjectProvider gservicesProvider,
            InjectProvider contextProvider,
            InjectProvider optionalClientProvider,
            InjectProvider logProvider,
            InjectProvider requestProvider) {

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
        // Throws IllegalStateException if the scheduler provider has no delegate yet, before any
        // manager is built.
        InjectProvider scheduler = ((DelegatingProvider) this.schedulerProvider).delegate;
        if (scheduler == null) {
            throw new IllegalStateException();
        }

        InjectProvider visitorData = this.visitorDataProvider;
        InjectProvider identity = this.identityProvider;
        ListeningScheduledExecutorService scheduledExecutor = (ListeningScheduledExecutorService) scheduler.get();
        InjectProvider client = this.clientProvider;
        // The clock comes from configProvider and is cast to TimeSource.
        TimeSource clock = (TimeSource) configProvider.get();
        InjectProvider challengeSource = this.challengeProvider;
        InjectProvider flags = this.flagsProvider;
        InjectProvider experiments = this.experimentsProvider;
        InjectProvider gservices = this.gservicesProvider;
        InjectProvider context = this.contextProvider;
        // The optional client is read from OptionalHolder2's stored value rather than through a
        // get() call.
        Optional optional = (Optional) ((OptionalHolder2) this.optionalClientProvider).value;
        InjectProvider log = this.logProvider;
        InjectProvider request = this.requestProvider;

        // Arguments follow the manager constructor's order exactly; since most parameters share
        // one provider type, swapping two of them would still compile but wire the wrong
        // dependency.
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
