/*
 * Passes through the bwja from the injected provider and rejects a null value with
 * NullPointerException.
 */
package unnamed;

public final class StreamProviderBeta implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderBeta(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // The cast requires bufferHolder to be a bufy, and it runs before the stream lookup.
        bufy holder = (bufy) bufferHolder;
        bufw ctx = holder.a;
        bwja obj = (bwja) streamProvider.get();
        obj.getClass();
        return obj;
    }
}
