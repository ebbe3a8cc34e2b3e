/*
 * Maps any SequencerStageEvent to whether the held task's player provider mode is NONE; the
 * event's contents are ignored.
 */
package unnamed;

public final class IsNoneStateFunction implements ValueFunction {
    public final PlaybackSubscriptionTask stateHolder;

    public IsNoneStateFunction(PlaybackSubscriptionTask stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object apply(Object item) {
        ((SequencerStageEvent) item).getClass();
        return stateHolder.playerProvider.mode == PlayerMode.NONE;
    }
}
