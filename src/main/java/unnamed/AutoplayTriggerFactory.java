package unnamed;

/**
 * Each get() builds a new trigger, reading every dependency from its provider.
 */
public final class AutoplayTriggerFactory implements bugp {
    private final bugu activityProvider;
    private final bugu eventBusProvider;
    private final bugu playbackStateProvider;
    private final bugu playerProvider;
    private final bugu schedulerProvider;
    private final bugu settingsProvider;

    public AutoplayTriggerFactory(bugu provider, bugu provider2, bugu provider3, bugu provider4, bugu provider5, bugu provider6) {
        this.playerProvider = provider;
        this.playbackStateProvider = provider2;
        this.activityProvider = provider3;
        this.settingsProvider = provider4;
        this.eventBusProvider = provider5;
        this.schedulerProvider = provider6;
    }

    @Override // unnamed.bugp
    public Object get() {
        // If the player provider's delegate a is unset, this throws IllegalStateException and no
        // trigger is built. Note that provider is the player and provider2 is the playback state,
        // unlike the field order.
        bugu provider = ((bugn) this.playerProvider).a;
        if (provider != null) {
            return new AutoplayTrigger((SettingsNavigator) provider.get(), (LocationCard) this.playbackStateProvider.get(), (ControllerDependencies2) this.activityProvider.get(), (ClientSettingsStore) this.settingsProvider.get(), (ComponentRegistry) this.eventBusProvider.get(), (bvkp) this.schedulerProvider.get());
        }
        throw new IllegalStateException();
    }
}
