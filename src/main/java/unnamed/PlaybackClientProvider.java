/*
 * Factory that builds a new PlaybackClient on every get(), taking AppComponents from the first
 * provider and the Observable2 source from the second; nothing is cached between calls.
 */
package unnamed;

public final class PlaybackClientProvider implements Provider2 {
    private final InjectProvider componentsProvider;
    private final InjectProvider observableProvider;

    public PlaybackClientProvider(InjectProvider provider, InjectProvider provider2) {
        this.componentsProvider = provider;
        this.observableProvider = provider2;
    }

    @Override // unnamed.bugp
    public final Object get() {
        return new PlaybackClient((AppComponents) this.componentsProvider.get(), (Observable2) this.observableProvider.get());
    }
}
