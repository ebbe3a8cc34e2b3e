/*
 * Builds a new DialRequestDispatcher on each get(). The finder provider is wrapped in a lazy, so
 * the finder is made only when the dispatcher first needs it. The startup provider is passed
 * unresolved, and the scope is resolved now.
 */
package unnamed;

import dagger.Lazy;
import kotlinx.coroutines.CoroutineScope;

public final class DialRequestDispatcherFactory implements Provider2 {
    private final InjectProvider dialDeviceFinderProvider;
    private final InjectProvider startupStateManagerProvider;
    private final InjectProvider flagsProvider;
    private final InjectProvider scopeProvider;

    public DialRequestDispatcherFactory(InjectProvider dialDeviceFinderProvider, InjectProvider startupStateManagerProvider, InjectProvider flagsProvider, InjectProvider scopeProvider) {
        this.dialDeviceFinderProvider = dialDeviceFinderProvider;
        this.startupStateManagerProvider = startupStateManagerProvider;
        this.flagsProvider = flagsProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        Lazy finderLazy = ScopedProvider.lazy(this.dialDeviceFinderProvider);
        InjectProvider flagsDelegate = ((DelegatingProvider) this.flagsProvider).delegate;
        // The flags provider is a delegating one; an unset delegate fails with
        // IllegalStateException instead of passing null flags.
        if (flagsDelegate == null) {
            throw new IllegalStateException();
        }
        return new DialRequestDispatcher(finderLazy, this.startupStateManagerProvider, (FlagBuffer) flagsDelegate.get(), (CoroutineScope) this.scopeProvider.get());
    }
}
