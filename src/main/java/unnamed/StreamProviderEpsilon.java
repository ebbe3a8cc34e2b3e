package unnamed;

public final class StreamProviderEpsilon implements bugp {
    private final bugu bufferHolder;
    private final bugu streamProvider;

    public StreamProviderEpsilon(bugu bufferHolder, bugu streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy. getClass() below rejects a null result.
        bufw ctx = ((bufy) bufferHolder).a;
        bwja obj = (bwja) streamProvider.get();
        obj.getClass();
        return obj;
    }
}
