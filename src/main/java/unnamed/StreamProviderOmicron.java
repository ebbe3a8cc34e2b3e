package unnamed;

public final class StreamProviderOmicron implements bugp {
    private final bugu bufferHolder;
    private final bugu streamProvider;

    public StreamProviderOmicron(bugu bufferHolder, bugu streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy, or the cast throws.
        bufw appContext = ((bufy) bufferHolder).a;
        Object result = streamProvider.get();
        bwja buffer = (bwja) result;
        // Makes a null from the provider throw NullPointerException here.
        buffer.getClass();
        return buffer;
    }
}
