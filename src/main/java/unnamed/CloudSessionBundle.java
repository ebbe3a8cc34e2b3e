package unnamed;

import j$.util.Optional;

/**
 * Holds lazy provider references for session-related objects, plus an eagerly resolved flags
 * holder.
 */
public final class CloudSessionBundle {
    public final ProviderRef managerProvider;
    public final ProviderRef playerProvider;
    public final ProviderRef cloudProvider;
    public final FlagsHolder observer;
    public final ProviderRef listenerProvider;
    public final ProviderRef stateProvider;
    public final ProviderRef queueProvider;

    public CloudSessionBundle(ProviderRef managerProvider, ProviderRef playerProvider, ProviderRef cloudProvider, FlagsHolder observer, ProviderRef listenerProvider, ProviderRef stateProvider, ProviderRef queueProvider) {
        this.managerProvider = managerProvider;
        this.playerProvider = playerProvider;
        this.cloudProvider = cloudProvider;
        this.observer = observer;
        this.listenerProvider = listenerProvider;
        this.stateProvider = stateProvider;
        this.queueProvider = queueProvider;
    }

    /**
     * Asks the registry on every call, with no caching. The result is empty when there is no
     * current session or it is not a CastSession.
     */
    public final Optional getLoungeSession() {
        ProviderRef providerRef = this.managerProvider;
        MdxSession loungeSession = ((SessionRegistry) providerRef.get()).getCurrentSession();
        return Optional.ofNullable(loungeSession instanceof CastSession ? (CastSession)loungeSession : null);
    }
}
