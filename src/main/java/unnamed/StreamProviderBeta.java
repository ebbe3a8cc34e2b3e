package unnamed;

public final class StreamProviderBeta implements bugp {
    private final bugu bufferHolder;
    private final bugu streamProvider;

    public StreamProviderBeta(bugu bufferHolder, bugu streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        bufy holder = (bufy) bufferHolder;
        bufw ctx = holder.a;
        // bufferHolder must be a bufy. getClass() rejects a null from the provider.
        bwja obj = (bwja) streamProvider.get();
        obj.getClass();
        return obj;
    }
}
