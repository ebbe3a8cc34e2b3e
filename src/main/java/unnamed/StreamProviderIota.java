/*
 * Returns the injected provider's bwja and throws NullPointerException when the provider yields
 * null.
 */
package unnamed;

public final class StreamProviderIota implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderIota(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy. Otherwise ClassCastException is thrown before the stream is
        // requested.
        bufw ctx = ((bufy) bufferHolder).a;
        Object obj = streamProvider.get();
        bwja buf = (bwja) obj;
        buf.getClass();
        return buf;
    }
}
