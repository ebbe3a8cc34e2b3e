package unnamed;

/**
 * Opens the tracker on start and closes it on stop; other lifecycle callbacks do nothing.
 */
public final class SessionLifecycleObserver implements LifecycleCallbacks {
    private final ProviderHolder sessionTracker;

    public SessionLifecycleObserver(ProviderHolder provider) {
        // A null holder fails here with NullPointerException rather than at the first start.
        provider.getClass();
        this.sessionTracker = provider;
    }

    @Override
    public final void onStop(LifecycleSource lifecycleSource) {
        // The tracker is fetched from the holder on each call.
        PanelLifecycle tracker = (PanelLifecycle) sessionTracker.get();
        tracker.close();
    }

    @Override
    public final void onStart(LifecycleSource lifecycleSource) {
        PanelLifecycle tracker = (PanelLifecycle) sessionTracker.get();
        tracker.open();
    }

    @Override
    public final void onCreate(LifecycleSource lifecycleSource) {}

    @Override
    public final void onResume(LifecycleSource lifecycleSource) {}

    @Override
    public final void onPause(LifecycleSource lifecycleSource) {}

    @Override
    public final void onCleared() {}
}
