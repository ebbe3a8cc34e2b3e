/*
 * Wraps each SequencerStageEvent in a StageDispatchConsumer and passes it to the owning
 * PlaybackStateManager's dispatch with an empty list of listener groups.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
public final class ResultForwarder
        implements ValueConsumer {
    public final PlaybackStateManager owner;

    public ResultForwarder(PlaybackStateManager owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        SequencerStageEvent request = (SequencerStageEvent)obj;
        StageDispatchConsumer dispatcher = new StageDispatchConsumer(request);
        owner.dispatch(dispatcher, ImmutableList.of());
    }
}
