/*
 * Returns the bwja supplied by the injected provider, checked for null with getClass, which throws
 * NullPointerException on null.
 */
package unnamed;

public final class StreamProviderEta implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderEta(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // The holder must be a bufy, or the cast fails before the provider is called.
        bufy holder = (bufy) bufferHolder;
        bufw ctx = holder.a;
        Object result = streamProvider.get();
        bwja buf = (bwja) result;
        buf.getClass();
        return buf;
    }
}
