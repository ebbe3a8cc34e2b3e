/*
 * Builds a SlotLayoutTriggerAdapter on each get call, resolving the time source and config holder
 * providers at that moment and handing over the first provider itself unresolved.
 */
package unnamed;

public final class AdTriggerControllerFactory implements Provider2 {
    private final LinkedProvider provider;
    private final LinkedProvider debugSettingsProvider;
    private final LinkedProvider timeSourceProvider;
    private final LinkedProvider configHolderProvider;

    public AdTriggerControllerFactory(LinkedProvider provider, LinkedProvider debugSettingsProvider, LinkedProvider timeSourceProvider, LinkedProvider configHolderProvider) {
        this.provider = provider;
        this.debugSettingsProvider = debugSettingsProvider;
        this.timeSourceProvider = timeSourceProvider;
        this.configHolderProvider = configHolderProvider;
    }

    @Override
    public final Object get() {
        LinkedProvider provider = this.provider;
        DebugSettings debugSettings = (DebugSettings) this.debugSettingsProvider.get();
        // Each call returns a new adapter instance, and nothing is cached between calls.
        return new SlotLayoutTriggerAdapter(provider, (TimeSource) this.timeSourceProvider.get(), (ConfigHolder) this.configHolderProvider.get());
    }
}
