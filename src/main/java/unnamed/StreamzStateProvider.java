/*
 * Injection provider that wraps the host from its provider in a new StreamzState on each get.
 */
package unnamed;

public final class StreamzStateProvider implements Provider2 {
    public final InjectProvider hostProvider;

    public StreamzStateProvider(InjectProvider provider) {
        this.hostProvider = provider;
    }

    @Override
    public final Object get() {
        ClientStreamzHost host = (ClientStreamzHost) this.hostProvider.get();
        return new StreamzState(host);
    }
}
