/*
 * Provider2 that returns a new ProgressViewHolderDependencies on each get, passing its three
 * sources in order without calling get on any of them.
 */
package unnamed;

public final class WatchLaterViewHolderProvider implements Provider2 {
    public final InjectProvider provider;
    public final InjectProvider provider2;
    public final InjectProvider provider3;

    public WatchLaterViewHolderProvider(InjectProvider provider, InjectProvider provider2,
                                        InjectProvider provider3) {
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        InjectProvider first = this.provider;
        InjectProvider second = this.provider2;
        return new ProgressViewHolderDependencies(first, second,
                this.provider3);
    }
}
