/*
 * Supplies a new Counter, built with 0, on every get call, so no two callers receive the same
 * instance from this provider.
 */
package unnamed;

public final class CounterProvider implements Provider2 {
    private final InjectProvider nameFactory;
    private final InjectProvider markerFactory;

    public CounterProvider(InjectProvider factory, InjectProvider factory2) {
        this.nameFactory = factory;
        this.markerFactory = factory2;
    }

    @Override
    public final Object get() {
        String str = (String) ((OptionalHolder2) this.nameFactory).value;
        Marker marker = (Marker) ((OptionalHolder2) this.markerFactory).value;
        return new Counter(0);
    }
}
