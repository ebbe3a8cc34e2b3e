/*
 * Returns the bwja the injected stream provider yields and throws NullPointerException if that
 * value is null.
 */
package unnamed;

public final class StreamProviderAlpha implements Provider2 {
    private final InjectProvider bufferHolder;
    private final InjectProvider streamProvider;

    public StreamProviderAlpha(InjectProvider bufferHolder, InjectProvider streamProvider) {
        this.bufferHolder = bufferHolder;
        this.streamProvider = streamProvider;
    }

    @Override
    public final Object get() {
        // bufferHolder must be a bufy. Otherwise this cast throws before the stream is fetched.
        bufy holder = (bufy) bufferHolder;
        bufw ctx = holder.a;
        bwja obj = (bwja) streamProvider.get();
        obj.getClass();
        return obj;
    }
}
