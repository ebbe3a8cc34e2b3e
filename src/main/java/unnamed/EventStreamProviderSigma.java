package unnamed;

public final class EventStreamProviderSigma implements bugp {
    private final bugu bufferHolder;
    private final bugu eventStreamProvider;

    public EventStreamProviderSigma(bugu bufferHolder, bugu eventStreamProvider) {
        this.bufferHolder = bufferHolder;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        bufy holder = (bufy) bufferHolder;
        // bufferHolder must be a bufy, or the cast throws.
        bufw ctx = holder.a;
        Object result = eventStreamProvider.get();
        bwjd col = (bwjd) result;
        // Makes a null from the provider throw NullPointerException here.
        col.getClass();
        return col;
    }
}
