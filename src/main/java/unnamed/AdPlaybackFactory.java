package unnamed;

/**
 * Builds a new AdPlaybackDelegator per get(). The slot manager and config holder are resolved on
 * each call. The player and binding providers are passed unresolved.
 */
public final class AdPlaybackFactory implements BindingFactory {
    private final BindingProvider playerProvider;
    private final BindingProvider configProvider;
    private final BindingProvider bindingProvider;
    private final BindingProvider flagsProvider;

    public AdPlaybackFactory(BindingProvider playerProvider, BindingProvider configProvider, BindingProvider bindingProvider, BindingProvider flagsProvider) {
        this.playerProvider = playerProvider;
        this.configProvider = configProvider;
        this.bindingProvider = bindingProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object get() {
        AdSlotManager adSlotManager = (AdSlotManager)this.configProvider.get();
        ConfigHolder e = (ConfigHolder)this.flagsProvider.get();
        BindingProvider binding = this.bindingProvider;
        BindingProvider player = this.playerProvider;
        return new AdPlaybackDelegator(player, adSlotManager, binding, e);
    }
}
