/*
 * On each SequencerStageEvent, refreshes the player state of the task held by the wrapped
 * StateRefreshFunction; the event's contents are ignored.
 */
package unnamed;

public final class StateRefreshConsumer implements ValueConsumer {
    public final ValueFunction function;

    public StateRefreshConsumer(ValueFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        SequencerStageEvent value = (SequencerStageEvent) t;
        ((StateRefreshFunction) function).stateHolder.playerState.refresh();
    }
}
