package unnamed;

import android.content.Context;

/**
 * Every get call builds a new PlayerController with its own load control and context holder, wired
 * to the shared providers.
 */
public final class PlayerFactoryProvider implements bugp {
    private final bugu coordinatorProvider;
    private final bugu contextProvider;
    private final bugu dispatcherProvider;
    private final bugu errorObservableProvider;
    private final bugu eventObservableProvider;
    private final bugu sourceProvider;
    private final bugu stateObservableProvider;

    public PlayerFactoryProvider(bugu sourceProvider, bugu dispatcherProvider, bugu coordinatorProvider, bugu contextProvider, bugu stateObservableProvider, bugu errorObservableProvider, bugu eventObservableProvider) {
        this.sourceProvider = sourceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.contextProvider = contextProvider;
        this.stateObservableProvider = stateObservableProvider;
        this.errorObservableProvider = errorObservableProvider;
        this.eventObservableProvider = eventObservableProvider;
    }

    @Override
    public final Object get() {
        ManifestlessLiveSource source = ((ManifestlessLiveSourceProvider) sourceProvider).get();
        bugu dispatcherRef = ((bugn) dispatcherProvider).a;
        // The dispatcher reference must be set before the first get; otherwise this throws
        // IllegalStateException.
        if (dispatcherRef == null) {
            throw new IllegalStateException();
        }
        PlayerEventDispatcher2 dispatcher = (PlayerEventDispatcher2) dispatcherRef.get();
        PlaybackCoordinator coordinator = (PlaybackCoordinator) coordinatorProvider.get();
        // Reads the same context that ContextProvider.get would wrap, without going through that
        // provider.
        Context context = ((bufy) ((ContextProvider) contextProvider).componentProvider).a.a;
        AppContextHolder appContextHolder = new AppContextHolder(context);
        CustomLoadControl loadControl = new CustomLoadControl();
        bvjw stateObservable = (bvjw) stateObservableProvider.get();
        bvjw errorObservable = (bvjw) errorObservableProvider.get();
        bvjw eventObservable = (bvjw) eventObservableProvider.get();
        PlayerController controller = new PlayerController(source, dispatcher, coordinator, appContextHolder, loadControl, stateObservable, errorObservable, eventObservable);
        // Subscriptions start here, so the returned controller already receives state and event
        // updates.
        controller.subscribeToEvents();
        return controller;
    }
}
