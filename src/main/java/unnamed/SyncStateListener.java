package unnamed;

public final class SyncStateListener implements ValueConsumer {
    public final SyncStateHolder syncStateHolder;

    public SyncStateListener(SyncStateHolder syncStateHolder) {
        this.syncStateHolder = syncStateHolder;
    }

    @Override // ValueConsumer
    public final void accept(Object obj) {
        SyncStateValue syncStateValue = (SyncStateValue) obj;
        // Only present values replace latestEvent. Empty events keep the last recorded one.
        if (syncStateValue.isPresent()) {
            this.syncStateHolder.latestEvent = syncStateValue;
        }
    }
}
