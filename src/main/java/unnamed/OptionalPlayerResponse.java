package unnamed;

import j$.util.Optional;

/**
 * Map function that extracts optional player response from sequencer events.
 */
public final class OptionalPlayerResponse implements Scheduler3 {

    @Override
    public final Object apply(Object object) {
        SequencerStageEvent event = (SequencerStageEvent)object;

        // ofNullable turns a missing response into an empty Optional instead of a null value.
        return Optional.ofNullable(event.playerResponse);
    }
}
