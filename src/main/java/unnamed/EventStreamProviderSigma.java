/*
 * Passes through the bwjd that the injected provider returns and refuses a null value with
 * NullPointerException.
 */
package unnamed;

public final class EventStreamProviderSigma implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider eventStreamProvider;

    public EventStreamProviderSigma(InjectProvider bufferHolder, InjectProvider eventStreamProvider) {
        this.bufferHolder = bufferHolder;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        // The holder has to be a bufy. Otherwise the cast fails before the provider is asked for a
        // value.
        bufy holder = (bufy) bufferHolder;
        bufw ctx = holder.a;
        Object result = eventStreamProvider.get();
        bwjd col = (bwjd) result;
        col.getClass();
        return col;
    }
}
