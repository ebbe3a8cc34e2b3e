package unnamed;

import java.util.Objects;

/**
 * Stream of the values of source, leaving out each value whose key (the value passed through
 * keySelector) equals the key of the value before. PlaybackController5 builds it on the state
 * stream with the identity key selector and subscribes a bvyz observer with its comparer.
 */
public final class DistinctStateSource extends bvkf {
    public final bvkf source;
    public final Scheduler3 keySelector;
    /** Compares two values by their keys. */
    public final bvlu comparer;

    public DistinctStateSource(bvkf source, Scheduler3 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
        this.comparer = (first, second) -> Objects.equals(keySelector.apply(first), keySelector.apply(second));
    }

    @Override
    public final void e(Object observer) {
        this.source.i(new bvyz((ObservableObserver) observer, this.comparer));
    }
}
