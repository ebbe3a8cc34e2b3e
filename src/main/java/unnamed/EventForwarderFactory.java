/*
 * Builds a new EventBusStreamForwarder from eight providers on each get call. Several inputs are
 * reached through a holder whose ComponentHolder.component is cast to AppComponent, and then
 * through that component's own providers. Three of the streams are null-checked, and the tracer
 * must come from a DelegatingProvider whose delegate is set.
 */
package unnamed;

public final class EventForwarderFactory implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider stateStreamProvider;
    private final InjectProvider playbackStreamsProvider;
    private final InjectProvider componentHostProvider;
    private final InjectProvider primaryStreamProvider;
    private final InjectProvider secondaryStreamProvider;
    private final InjectProvider componentsProvider;
    private final InjectProvider tracerProvider;

    public EventForwarderFactory(InjectProvider eventBusProvider, InjectProvider stateStreamProvider, InjectProvider playbackStreamsProvider, InjectProvider componentHostProvider, InjectProvider primaryStreamProvider, InjectProvider secondaryStreamProvider, InjectProvider componentsProvider, InjectProvider tracerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.stateStreamProvider = stateStreamProvider;
        this.playbackStreamsProvider = playbackStreamsProvider;
        this.componentHostProvider = componentHostProvider;
        this.primaryStreamProvider = primaryStreamProvider;
        this.secondaryStreamProvider = secondaryStreamProvider;
        this.componentsProvider = componentsProvider;
        this.tracerProvider = tracerProvider;
    }

    @Override
    public final Object get() {
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        // The state stream is unwrapped one level further than the others: the provided
        // StateStreamHolder is read for its stream field, and the result is not null-checked.
        StateRelay stateStream = ((StateStreamHolder) ((AppComponent) ((ComponentHolder) ((StateStreamSource) this.stateStreamProvider).holder.get()).component).stateStreamHolder.get()).stream;
        PlaybackStreams playbackStreams = (PlaybackStreams) ((AppComponent) ((ComponentHolder) ((PlaybackStreamsSource) this.playbackStreamsProvider).holder.get()).component).playbackStreams.get();
        // provided values must not be null
        playbackStreams.getClass();
        // Taken straight from the holder's component without the AppComponent cast, and passed on
        // without a null check.
        PlayerComponent component = ((ComponentHolder) ((ComponentHostSource) this.componentHostProvider).holder.get()).component;
        EventStream primaryStream = (EventStream) ((AppComponent) ((ComponentHolder) ((PrimaryStreamSource) this.primaryStreamProvider).holder.get()).component).primaryEvents.get();
        // getClass throws NullPointerException on a null stream, so the failure happens here
        // rather than inside the forwarder.
        primaryStream.getClass();
        EventStream secondaryStream = (EventStream) ((AppComponent) ((ComponentHolder) ((SecondaryStreamSource) this.secondaryStreamProvider).holder.get()).component).secondaryEvents.get();
        secondaryStream.getClass();
        AppComponents components = (AppComponents) this.componentsProvider.get();
        // Checked after every other input has been resolved, so a null delegate throws
        // IllegalStateException only after the earlier providers have run.
        InjectProvider tracerDelegate = ((DelegatingProvider) this.tracerProvider).delegate;
        if (tracerDelegate == null) {
            throw new IllegalStateException();
        }
        Tracer tracer = (Tracer) tracerDelegate.get();
        // The forwarder gets its inputs in the same order they were resolved above.
        return new EventBusStreamForwarder(eventBus, stateStream, playbackStreams, component, primaryStream, secondaryStream, components, tracer);
    }
}
