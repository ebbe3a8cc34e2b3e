/*
 * Provider that builds a new ScrollWatcher on each get, taking its event bus and coroutine scope
 * from the two injected providers.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollWatcherFactory implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider scopeProvider;

    public ScrollWatcherFactory(InjectProvider eventBusProvider, InjectProvider scopeProvider) {
        this.eventBusProvider = eventBusProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object get() {
        // Both provider results are cast, so they must be a ComponentRegistry and a
        // CoroutineScope, or get throws ClassCastException.
        ComponentRegistry eventBus = (ComponentRegistry) eventBusProvider.get();
        CoroutineScope scope = (CoroutineScope) scopeProvider.get();
        return new ScrollWatcher(eventBus, scope);
    }
}
