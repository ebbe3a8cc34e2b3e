/*
 * Hands back the bwja from the injected provider and throws NullPointerException for a null
 * result.
 */
package unnamed;

public final class StreamProviderEpsilon implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderEpsilon(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy. This cast throws otherwise, before any stream is fetched.
        bufw ctx = ((bufy) bufferHolder).a;
        bwja obj = (bwja) streamProvider.get();
        obj.getClass();
        return obj;
    }
}
