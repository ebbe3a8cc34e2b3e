/*
 * Returns the injected provider's bwja and fails with NullPointerException when that value is
 * null.
 */
package unnamed;

public final class StreamProviderDelta implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderDelta(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder has to be a bufy, or ClassCastException is thrown before the provider is
        // asked.
        bufw ctx = ((bufy) bufferHolder).a;
        bwja result = (bwja) streamProvider.get();
        result.getClass();
        return result;
    }
}
