package unnamed;

public final class LazyObservableProvider implements bugp {
    private final bugu cleanerProvider;

    public LazyObservableProvider(bugu cleanerProvider) {
        this.cleanerProvider = cleanerProvider;
    }

    @Override
    public final Object get() {
        // The factory receives the bugo.a result, not a cleaner, and calls its get() for each
        // observable.
        budf lazy = bugo.a(this.cleanerProvider);
        return new PrioritizedObservableFactory(lazy);
    }
}
