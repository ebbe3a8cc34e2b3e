package unnamed;

public final class StreamProviderTheta implements bugp {
    private final bugu bufferHolder;
    private final bugu streamProvider;

    public StreamProviderTheta(bugu bufferHolder, bugu streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy, or the cast throws.
        bufw ctx = ((bufy) bufferHolder).a;
        Object result = streamProvider.get();
        bwja buf = (bwja) result;
        // Makes a null from the provider throw NullPointerException here.
        buf.getClass();
        return buf;
    }
}
