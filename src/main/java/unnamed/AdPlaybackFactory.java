/*
 * Builds a new AdPlaybackDelegator on each get. The slot manager and config holder are resolved
 * then, and the player and binding providers are passed on unresolved.
 */
package unnamed;

public final class AdPlaybackFactory implements Provider2 {
    private final InjectProvider playerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider bindingProvider;
    private final InjectProvider flagsProvider;

    public AdPlaybackFactory(InjectProvider playerProvider, InjectProvider configProvider, InjectProvider bindingProvider, InjectProvider flagsProvider) {
        this.playerProvider = playerProvider;
        this.configProvider = configProvider;
        this.bindingProvider = bindingProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        // The config provider must yield an AdSlotManager; any other type fails this cast when get
        // runs.
        AdSlotManager adSlotManager = (AdSlotManager)this.configProvider.get();
        ConfigHolder e = (ConfigHolder)this.flagsProvider.get();
        InjectProvider binding = this.bindingProvider;
        InjectProvider player = this.playerProvider;
        return new AdPlaybackDelegator(player, adSlotManager, binding, e);
    }
}
