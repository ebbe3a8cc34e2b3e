/*
 * Refreshes the owning task's player state for any SequencerStageEvent and returns Unit.INSTANCE;
 * the event only triggers the refresh and is not read.
 */
package unnamed;

import kotlin.Unit;

public final class StateRefreshFunction implements ValueFunction {
    public final PlaybackSubscriptionTask stateHolder;

    public StateRefreshFunction(PlaybackSubscriptionTask stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object item) {
        SequencerStageEvent trigger = (SequencerStageEvent) item;
        stateHolder.playerState.refresh();
        return Unit.INSTANCE;
    }
}
