/*
 * Maps a SequencerStageEvent to an Optional of its watchNextResponse, empty when that field is
 * null.
 */
package unnamed;

import j$.util.Optional;

public final class NullableFieldExtractor implements Scheduler3 {

    @Override
    public final Object apply(Object obj) {
        return Optional.ofNullable(((SequencerStageEvent) obj).watchNextResponse);
    }

}
