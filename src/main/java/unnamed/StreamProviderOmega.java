/*
 * Passes along the bwja from the injected provider and refuses null by throwing
 * NullPointerException.
 */
package unnamed;

public final class StreamProviderOmega implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderOmega(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder has to be a bufy, or this cast throws before the provider's value is read.
        bufw appContext = ((bufy) bufferHolder).a;
        Object bufferObj = streamProvider.get();
        bwja buffer = (bwja) bufferObj;
        buffer.getClass();
        return buffer;
    }
}
