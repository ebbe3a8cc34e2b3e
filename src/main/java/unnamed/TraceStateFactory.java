/*
 * Fetches a TraceFactory, throwing NullPointerException through getClass if it is null, and
 * returns a new ThreadStateSlot built with a null byte array.
 */
package unnamed;

public final class TraceStateFactory implements Provider2 {
    private final InjectProvider traceFactoryProvider;

    public TraceStateFactory(InjectProvider traceFactoryProvider) {
        this.traceFactoryProvider = traceFactoryProvider;
    }

    @Override
    public final Object get() {
        TraceFactory traceFactory = (TraceFactory) traceFactoryProvider.get();
        traceFactory.getClass();
        return new ThreadStateSlot(null);
    }
}
