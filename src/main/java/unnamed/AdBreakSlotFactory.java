/*
 * Wires six injected providers into a new AdBreakResponseSlotFactory whenever get() is called.
 */
package unnamed;

/**
 * Provider that builds a new AdSlotFactory on each get(). Only the Flags are resolved here;
 * the other five providers are passed through unresolved.
 */
public final class AdBreakSlotFactory implements Provider2 {
    public final InjectProvider adBreakProvider;
    public final InjectProvider playerProvider;
    public final InjectProvider clockProvider;
    public final InjectProvider configProvider;
    public final InjectProvider contextProvider;
    public final InjectProvider listenerProvider;

    public AdBreakSlotFactory(InjectProvider adBreakProvider, InjectProvider playerProvider, InjectProvider clockProvider, InjectProvider configProvider, InjectProvider contextProvider, InjectProvider listenerProvider) {
        this.adBreakProvider = adBreakProvider;
        this.playerProvider = playerProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must yield a Flags value, or this cast throws ClassCastException. That
        // value takes the fifth argument position, between configProvider and listenerProvider.
        Flags config = (Flags) contextProvider.get();
        InjectProvider listenerProvider = this.listenerProvider;
        InjectProvider adBreakProvider = this.adBreakProvider;
        InjectProvider playerProvider = this.playerProvider;
        InjectProvider clockProvider = this.clockProvider;
        InjectProvider configProvider = this.configProvider;
        // The argument order matches this class's constructor, except that the resolved Flags
        // replaces contextProvider; a new factory is created on every call and nothing is cached.
        return new AdBreakResponseSlotFactory(adBreakProvider, playerProvider, clockProvider, configProvider, config, listenerProvider);
    }
}
