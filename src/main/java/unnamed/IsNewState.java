package unnamed;

/**
 * Passes only PlaybackEvent.NEW; other stages are dropped.
 */
public final class IsNewState implements bvmb {
    @Override // unnamed.bvmb
    public final boolean test(Object o) {
        return (PlaybackEvent) o == PlaybackEvent.NEW;
    }
}
