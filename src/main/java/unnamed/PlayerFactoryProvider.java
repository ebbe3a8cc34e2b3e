/*
 * Builds a new ExoPlayerController on each get. Its parts are a live source, an event dispatcher,
 * a playback coordinator, an application context holder, three observables and a fresh
 * CustomLoadControl. The dispatcher is read from the delegate of a DelegatingProvider, so that
 * delegate must be set before get is called. The context is read through the component behind
 * ContextProvider rather than from its get. The controller subscribes to its events before it is
 * returned.
 */
package unnamed;

import android.content.Context;

public final class PlayerFactoryProvider implements Provider2 {
    private final InjectProvider coordinatorProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider dispatcherProvider;
    private final InjectProvider errorObservableProvider;
    private final InjectProvider eventObservableProvider;
    private final InjectProvider sourceProvider;
    private final InjectProvider stateObservableProvider;

    public PlayerFactoryProvider(InjectProvider sourceProvider, InjectProvider dispatcherProvider, InjectProvider coordinatorProvider, InjectProvider contextProvider, InjectProvider stateObservableProvider, InjectProvider errorObservableProvider, InjectProvider eventObservableProvider) {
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
        // The source is fetched first, so it is created even if the dispatcher check below then
        // fails.
        ManifestlessLiveSource source = ((ManifestlessLiveSourceProvider) sourceProvider).get();
        InjectProvider dispatcherRef = ((DelegatingProvider) dispatcherProvider).delegate;
        // The delegate is read straight from the DelegatingProvider. If it is not set yet, get
        // throws IllegalStateException before the coordinator or any observable is fetched.
        if (dispatcherRef == null) {
            throw new IllegalStateException();
        }
        PlayerEventDispatcher2 dispatcher = (PlayerEventDispatcher2) dispatcherRef.get();
        PlaybackCoordinator coordinator = (PlaybackCoordinator) coordinatorProvider.get();
        // Uses the same field chain as ContextProvider.get, so contextProvider must be a
        // ContextProvider over a bufy or the casts fail.
        Context context = ((bufy) ((ContextProvider) contextProvider).componentProvider).a.a;
        AppContextHolder appContextHolder = new AppContextHolder(context);
        CustomLoadControl loadControl = new CustomLoadControl();
        // The three observables are fetched in order (state, error, event) and passed in that
        // order to the constructor.
        Observable2 stateObservable = (Observable2) stateObservableProvider.get();
        Observable2 errorObservable = (Observable2) errorObservableProvider.get();
        Observable2 eventObservable = (Observable2) eventObservableProvider.get();
        ExoPlayerController controller = new ExoPlayerController(source, dispatcher, coordinator, appContextHolder, loadControl, stateObservable, errorObservable, eventObservable);
        // Callers receive a controller that is already subscribed and need not call
        // subscribeToEvents again.
        controller.subscribeToEvents();
        return controller;
    }
}
