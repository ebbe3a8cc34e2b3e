/*
 * Returns a new PrioritizedObservableFactory wrapping a dagger Lazy over the cleaner provider. The
 * MultiviewEditCleaner is therefore fetched only when the factory builds its observable, not when
 * get() runs.
 */
package unnamed;

import dagger.Lazy;

public final class LazyObservableProvider implements Provider2 {
    private final InjectProvider cleanerProvider;

    public LazyObservableProvider(InjectProvider cleanerProvider) {
        this.cleanerProvider = cleanerProvider;
    }

    @Override
    public final Object get() {
        Lazy lazy = ScopedProvider.lazy(this.cleanerProvider);
        return new PrioritizedObservableFactory(lazy);
    }
}
