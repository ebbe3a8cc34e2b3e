package unnamed;

public final class SyncStateListener implements Consumer2 {
    public final SyncStateHolder syncStateHolder;

    public SyncStateListener(SyncStateHolder syncStateHolder) {
        this.syncStateHolder = syncStateHolder;
    }

    @Override // Consumer2
    public final void accept(Object obj) {
        SyncStateValue syncStateValue = (SyncStateValue) obj;
        // Only present values replace latestEvent. Empty events keep the last recorded one.
        if (syncStateValue.isPresent()) {
            this.syncStateHolder.latestEvent = syncStateValue;
        }
    }
}
