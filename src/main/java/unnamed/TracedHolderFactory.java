/*
 * Provider2 that creates a new TracedHolder from the injected TraceFactory on each get(); nothing
 * is cached.
 */
package unnamed;

public final class TracedHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public TracedHolderFactory(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new TracedHolder((TraceFactory) this.provider.get());
    }
}
