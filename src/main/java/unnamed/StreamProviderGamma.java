package unnamed;

public final class StreamProviderGamma implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderGamma(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // The holder's instance is read but not used
        bufw appContext = ((bufy) bufferHolder).a;

        // bufferHolder must be a bufy, or the cast before this line throws.
        bwja buffer = (bwja) streamProvider.get();

        // Together with getClass(), this throws NullPointerException exactly when the provider
        // returned null.
        if (buffer == null) {
            buffer.getClass(); // throws NullPointerException for a missing value
        }

        return buffer;
    }
}
