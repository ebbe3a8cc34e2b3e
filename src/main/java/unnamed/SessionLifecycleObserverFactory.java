/*
 * Creates a new SessionLifecycleObserver on each get, wrapping the provider in a Lazy so the
 * tracker is obtained only when a lifecycle callback first needs it.
 */
package unnamed;

import dagger.Lazy;

public final class SessionLifecycleObserverFactory implements Provider2 {
    private final InjectProvider provider;

    public SessionLifecycleObserverFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Lazy sessionHolder = ScopedProvider.lazy(provider);
        return new SessionLifecycleObserver(sessionHolder);
    }
}
