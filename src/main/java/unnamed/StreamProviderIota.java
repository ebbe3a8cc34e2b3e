package unnamed;

public final class StreamProviderIota implements bugp {
    private final bugu bufferHolder;
    private final bugu streamProvider;

    public StreamProviderIota(bugu bufferHolder, bugu streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy, or the cast throws.
        bufw ctx = ((bufy) bufferHolder).a;
        Object obj = streamProvider.get();
        bwja buf = (bwja) obj;
        // getClass() makes a null from the provider throw here.
        buf.getClass();
        return buf;
    }
}
