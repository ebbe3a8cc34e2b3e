/*
 * Builds an ExpiringValueHandler on each get() call from the DataStore and TimeRangeProvider the
 * two injected providers return. Each call yields a separate handler with its own empty entry map.
 */
package unnamed;

public final class ExpiringValueHandlerFactory implements Provider2 {
    private final InjectProvider sinkProvider;
    private final InjectProvider stateProvider;

    public ExpiringValueHandlerFactory(InjectProvider sinkProvider, InjectProvider stateProvider) {
        this.sinkProvider = sinkProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        DataStore sink = (DataStore) this.sinkProvider.get();
        TimeRangeProvider playbackState = (TimeRangeProvider) this.stateProvider.get();
        return new ExpiringValueHandler(sink, playbackState);
    }
}
