/*
 * Injection factory that creates a fresh EventBusAndContext on every get(), so callers never share
 * an instance.
 */
package unnamed;

import android.content.Context;

public final class EventBusAndContextFactory implements Provider2 {
    private final InjectProvider contextHolderProvider;
    private final InjectProvider eventBusProvider;

    public EventBusAndContextFactory(InjectProvider eventBusHolder, InjectProvider contextHolder) {
        this.eventBusProvider = eventBusHolder;
        this.contextHolderProvider = contextHolder;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The registry comes from the first constructor argument and the context from the second,
        // read through the bufy cast.
        return new EventBusAndContext((ComponentRegistry) this.eventBusProvider.get(),
                ((bufy) contextHolderProvider).a.a);
    }
}
