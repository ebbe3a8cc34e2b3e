package unnamed;

public final class TimedCommandSchedulerFactory implements Provider2 {
    private final LazyProvider callbackProvider;
    private final LazyProvider profileProvider;
    private final LazyProvider executorProvider;
    private final LazyProvider trackerProvider;

    public TimedCommandSchedulerFactory(LazyProvider callbackProvider, LazyProvider trackerProvider, LazyProvider profileProvider, LazyProvider executorProvider) {
        this.callbackProvider = callbackProvider;
        this.trackerProvider = trackerProvider;
        this.profileProvider = profileProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        LazyProvider lazy = this.trackerProvider;
        StateTracker preroll = (StateTracker) lazy.get();
        lazy = this.profileProvider;
        // The flags come from the profile's component, fetched on each get.
        AppComponent overlay = (AppComponent) ((ComponentHolder3) ((ProfileProvider) lazy).factory.get()).component;
        ExperimentFlags midroll = (ExperimentFlags) overlay.sourceView.get();
        // getClass throws on a null flags object, so construction fails here rather than at first
        // use during scheduling.
        midroll.getClass();
        lazy = this.executorProvider;
        ScheduledExecutor overlay2 = (ScheduledExecutor) lazy.get();
        lazy = this.callbackProvider;
        // The callback provider is passed unresolved.
        return new TimedCommandScheduler(lazy, preroll, midroll, overlay2);
    }
}
