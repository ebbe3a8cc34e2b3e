package unnamed;

public final class ActivityObserverHolderFactory implements bugp {
    private final bugu activityProvider;
    private final bugu presenterProvider;
    private final bugu provider;

    public ActivityObserverHolderFactory(bugu activityProvider, bugu presenterProvider, bugu provider) {
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The activity may be null, in which case the holder registers no lifecycle observer.
        cy activity = (cy) this.activityProvider.get();
        ToastPresenterHost presenter = (ToastPresenterHost) this.presenterProvider.get();

        // The third provider is passed unresolved and is never called here.
        ActivityObserverHolder activityObserverHolder = new ActivityObserverHolder(activity, presenter, this.provider);

        return activityObserverHolder;
    }
}
