package unnamed;

/**
 * Maps a SequencerStageEvent to its stage; other input fails the cast.
 */
public final class PlaybackStageExtractor implements bvma {
    @Override // unnamed.bvma
    public final Object apply(Object o) {
        return ((SequencerStageEvent) o).stage;
    }
}
