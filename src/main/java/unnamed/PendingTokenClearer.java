/*
 * Stream consumer that resets the owning FreshnessRequest's pendingToken to null on each stage it
 * receives; the stage value itself is ignored.
 */
package unnamed;

public final class PendingTokenClearer
implements ValueConsumer {
    public final FreshnessRequest owner;

    public PendingTokenClearer(FreshnessRequest freshnessRequest) {
        this.owner = freshnessRequest;
    }

    @Override
    public final void accept(Object object) {
        object = (SequencerStage)object;
        this.owner.pendingToken = null;
    }
}
