/*
 * Stores each accepted TimingSnapshot as the playerResponse of the holder's request, replacing any
 * earlier one.
 */
package unnamed;

public final class TimingSnapshotConsumer implements ValueConsumer {
    public final PlayerResponseHolder holder;

    public TimingSnapshotConsumer(PlayerResponseHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object item) {
        TimingSnapshot response = (TimingSnapshot) item;
        Guard guard = Guards.DEFAULT;
        PlayerWatchLoadRequest owner = holder.owner;
        owner.playerResponse = response;
    }
}
