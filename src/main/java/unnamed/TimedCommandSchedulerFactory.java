/*
 * Assembles a new TimedCommandScheduler on each get(). The StateTracker, the ExperimentFlags and
 * the executor are resolved at that moment, and the callback provider is passed through unresolved
 * for the scheduler and its tasks to read at dispatch.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class TimedCommandSchedulerFactory implements Provider2 {
    private final InjectProvider callbackProvider;
    private final InjectProvider profileProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider trackerProvider;

    public TimedCommandSchedulerFactory(InjectProvider callbackProvider, InjectProvider trackerProvider, InjectProvider profileProvider, InjectProvider executorProvider) {
        this.callbackProvider = callbackProvider;
        this.trackerProvider = trackerProvider;
        this.profileProvider = profileProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider lazy = this.trackerProvider;
        StateTracker preroll = (StateTracker) lazy.get();
        lazy = this.profileProvider;
        // profileProvider must be a ProfileProvider whose factory yields a ComponentHolder3
        // holding an AppComponent; the flags come from that component's sourceView.
        AppComponent overlay = (AppComponent) ((ComponentHolder3) ((ProfileProvider) lazy).factory.get()).component;
        ExperimentFlags midroll = (ExperimentFlags) overlay.sourceView.get();
        // Throws NullPointerException here if no flags were produced, before the scheduler is
        // built.
        midroll.getClass();
        lazy = this.executorProvider;
        ListeningScheduledExecutorService overlay2 = (ListeningScheduledExecutorService) lazy.get();
        lazy = this.callbackProvider;
        return new TimedCommandScheduler(lazy, preroll, midroll, overlay2);
    }
}
