/*
 * Bundles the player context, component registry, mode state, watch-next source and event stream
 * source that action sources read from. watchNextStream derives a stream of WatchNextResponseModel
 * values from the watch-next events.
 */
package unnamed;

public final class PlayerStateStreams {
    public final ComponentRegistry config;
    public final PlayerContext responseStore;
    public final EventStreamSource dataCache;
    public final WatchNextEventSource responseProvider;
    public final PlayerModeState playerState;

    /**
     * Parameter order differs from field order; the watch-next source is stored as
     * responseProvider, the field watchNextStream reads.
     */
    public PlayerStateStreams(PlayerContext playerContext, ComponentRegistry componentRegistry, PlayerModeState playerModeState, WatchNextEventSource watchNextEventSource, EventStreamSource eventStreamSource) {
        this.responseStore = playerContext;
        this.config = componentRegistry;
        this.playerState = playerModeState;
        this.responseProvider = watchNextEventSource;
        this.dataCache = eventStreamSource;
    }

    /**
     * Chain: each event is mapped to an Optional by OptionalUnwrapFunction, wrapped with
     * IsOptionalPresentPredicate, then unwrapped by WatchNextResponseUnwrapFunction.
     * Optional.get() throws on an empty value, so the last step relies on the predicate stage
     * keeping empty Optionals out.
     */
    public final Observable2 watchNextStream() {
        OptionalUnwrapFunction optionalUnwrapFunction = new OptionalUnwrapFunction();
        bvsn flatMapFlowable = new bvsn(this.responseProvider.getEvents(), optionalUnwrapFunction);
        Scheduler3 scheduler3 = ErrorReporter6.onAssembly;
        IsOptionalPresentPredicate isOptionalPresentPredicate = new IsOptionalPresentPredicate();
        SequenceBuffer sequenceBuffer = new SequenceBuffer(flatMapFlowable, isOptionalPresentPredicate);
        Scheduler3 scheduler32 = ErrorReporter6.onAssembly;
        WatchNextResponseUnwrapFunction watchNextResponseUnwrapFunction = new WatchNextResponseUnwrapFunction();
        bvsn flatMapFlowable2 = new bvsn(sequenceBuffer, watchNextResponseUnwrapFunction);
        Scheduler3 scheduler33 = ErrorReporter6.onAssembly;
        return flatMapFlowable2;
    }
}
