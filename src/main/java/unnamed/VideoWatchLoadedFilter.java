/*
 * Predicate that passes only the VIDEO_WATCH_LOADED sequencer stage, compared by identity.
 */
package unnamed;

public final class VideoWatchLoadedFilter implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        return (SequencerStage) obj == SequencerStage.VIDEO_WATCH_LOADED;
    }
}
