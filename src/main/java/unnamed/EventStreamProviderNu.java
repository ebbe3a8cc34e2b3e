package unnamed;

public final class EventStreamProviderNu implements bugp {
    private final bugu bufferHolder;
    private final bugu eventStreamProvider;

    public EventStreamProviderNu(bugu bufferHolder, bugu eventStreamProvider) {
        this.bufferHolder = bufferHolder;
        this.eventStreamProvider = eventStreamProvider;
    }

    @Override
    public final Object get() {
        Object appCtxHolder = bufferHolder;
        // bufferHolder must be a bufy, or the cast throws.
        bufw appCtx = ((bufy) appCtxHolder).a;
        Object result = eventStreamProvider.get();
        bwjd col = (bwjd) result;
        // Makes a null from the provider throw NullPointerException here, before it is returned.
        col.getClass();
        return col;
    }
}
