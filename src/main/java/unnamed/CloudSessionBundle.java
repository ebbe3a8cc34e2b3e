/*
 * Holds the providers for cloud session work, wrapped as Lazy, together with a flags holder, and
 * exposes the manager's current session only when that session is a CastSession.
 */
package unnamed;

import j$.util.Optional;
import dagger.Lazy;

public final class CloudSessionBundle {
    public final Lazy managerProvider;
    public final Lazy playerProvider;
    public final Lazy cloudProvider;
    public final FlagsHolder observer;
    public final Lazy listenerProvider;
    public final Lazy stateProvider;
    public final Lazy queueProvider;

    public CloudSessionBundle(Lazy managerProvider, Lazy playerProvider, Lazy cloudProvider, FlagsHolder observer, Lazy listenerProvider, Lazy stateProvider, Lazy queueProvider) {
        this.managerProvider = managerProvider;
        this.playerProvider = playerProvider;
        this.cloudProvider = cloudProvider;
        this.observer = observer;
        this.listenerProvider = listenerProvider;
        this.stateProvider = stateProvider;
        this.queueProvider = queueProvider;
    }

    /**
     * Fetches the manager through its Lazy on every call. It returns an empty Optional when there
     * is no current session or when the session is some other type, so callers need neither a cast
     * nor a null check.
     */
    public final Optional getLoungeSession() {
        Lazy providerRef = this.managerProvider;
        MdxSession loungeSession = ((MdxSessionManager) providerRef.get()).getCurrentSession();
        return Optional.ofNullable(loungeSession instanceof CastSession ? (CastSession)loungeSession : null);
    }
}
