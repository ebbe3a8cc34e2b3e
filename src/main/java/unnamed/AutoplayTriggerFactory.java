/*
 * Builds a new AutoplayTrigger on every get call, pulling each of its six dependencies from its
 * own provider.
 */
package unnamed;

public final class AutoplayTriggerFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider eventBusProvider;
    private final InjectProvider playbackStateProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider settingsProvider;

    public AutoplayTriggerFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6) {
        // The constructor arguments map in order to player, playback state, activity holder,
        // settings, event bus and scheduler. That is also the AutoplayTrigger argument order.
        this.playerProvider = provider;
        this.playbackStateProvider = provider2;
        this.activityProvider = provider3;
        this.settingsProvider = provider4;
        this.eventBusProvider = provider5;
        this.schedulerProvider = provider6;
    }

    @Override // unnamed.bugp
    public Object get() {
        // The player provider must be a DelegatingProvider whose delegate is already set. An unset
        // delegate throws IllegalStateException before any other provider is called.
        InjectProvider provider = ((DelegatingProvider) this.playerProvider).delegate;
        if (provider != null) {
            return new AutoplayTrigger((SettingsNavigator) provider.get(), (LocationCard) this.playbackStateProvider.get(), (ControllerDependencies2) this.activityProvider.get(), (ClientSettingsStore) this.settingsProvider.get(), (ComponentRegistry) this.eventBusProvider.get(), (Scheduler2) this.schedulerProvider.get());
        }
        throw new IllegalStateException();
    }
}
