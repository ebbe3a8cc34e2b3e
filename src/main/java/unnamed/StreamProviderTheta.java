/*
 * Hands back the injected provider's bwja and throws NullPointerException when the value is null.
 */
package unnamed;

public final class StreamProviderTheta implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderTheta(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy, or ClassCastException is thrown before any stream is
        // requested.
        bufw ctx = ((bufy) bufferHolder).a;
        Object result = streamProvider.get();
        bwja buf = (bwja) result;
        buf.getClass();
        return buf;
    }
}
