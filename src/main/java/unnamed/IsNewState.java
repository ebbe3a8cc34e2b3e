package unnamed;

/**
 * Passes only SequencerStage.NEW; other stages are dropped.
 */
public final class IsNewState implements bvmb {
    @Override // unnamed.bvmb
    public final boolean test(Object o) {
        return (SequencerStage) o == SequencerStage.NEW;
    }
}
