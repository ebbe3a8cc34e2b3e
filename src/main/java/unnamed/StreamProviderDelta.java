package unnamed;

public final class StreamProviderDelta implements bugp {
    private final bugu bufferHolder;
    private final bugu streamProvider;

    public StreamProviderDelta(bugu bufferHolder, bugu streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy. getClass() below rejects a null result.
        bufw ctx = ((bufy) bufferHolder).a;
        bwja result = (bwja) streamProvider.get();
        result.getClass();
        return result;
    }
}
