package unnamed;

public final class StreamProviderAlpha implements bugp {
    private final bugu bufferHolder;
    private final bugu streamProvider;

    public StreamProviderAlpha(bugu bufferHolder, bugu streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy, or the cast throws.
        bufy holder = (bufy) bufferHolder;
        bufw ctx = holder.a;
        bwja obj = (bwja) streamProvider.get();
        // Makes a null from the provider throw NullPointerException here.
        obj.getClass();
        return obj;
    }
}
