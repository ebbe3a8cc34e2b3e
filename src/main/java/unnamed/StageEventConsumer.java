/*
 * Passes each SequencerStageEvent to the presenter's handlePlayerState, reaching it through a
 * mapper that must be a StageEventHandler.
 */
package unnamed;

public final class StageEventConsumer implements ValueConsumer {
    public final Mapper mapper;

    public StageEventConsumer(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final void accept(Object obj) {
        ((StageEventHandler) this.mapper).presenter.handlePlayerState((SequencerStageEvent) obj);
    }
}
