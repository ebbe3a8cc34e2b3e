/*
 * Provider that, on each get, resolves the event stream, scheduler, state and fallback event
 * stream and builds a new PlaybackStallMonitor from them. The player provider is passed through
 * unresolved, so the monitor looks up its ThrottledScheduler each time it needs one. The monitor's
 * constructor may subscribe to the fallback stream, so any get can start a subscription.
 */
package unnamed;

public final class PlaybackStallMonitorFactory implements Provider2 {
    private final InjectProvider playerProvider;
    private final InjectProvider eventStreamProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider stateProvider;
    private final InjectProvider fallbackEventStreamProvider;

    public PlaybackStallMonitorFactory(InjectProvider playerProvider, InjectProvider eventStreamProvider, InjectProvider schedulerProvider, InjectProvider stateProvider, InjectProvider fallbackEventStreamProvider) {
        this.playerProvider = playerProvider;
        this.eventStreamProvider = eventStreamProvider;
        this.schedulerProvider = schedulerProvider;
        this.stateProvider = stateProvider;
        this.fallbackEventStreamProvider = fallbackEventStreamProvider;
    }

    @Override
    public final Object get() {
        Observable2 eventStream = (Observable2) this.eventStreamProvider.get();
        Scheduler2 scheduler = (Scheduler2) this.schedulerProvider.get();
        AppComponents playbackState = (AppComponents) this.stateProvider.get();
        Observable2 fallbackEventStream = (Observable2) this.fallbackEventStreamProvider.get();

        return new PlaybackStallMonitor(this.playerProvider, eventStream, scheduler, playbackState, fallbackEventStream);
    }
}
