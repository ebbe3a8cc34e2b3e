/*
 * Records present sync states into the holder's latestEvent and ignores absent ones, so once a
 * value arrives, latestEvent keeps the last present one.
 */
package unnamed;

import com.google.common.base.Optional;

public final class SyncStateListener implements ValueConsumer {
    public final SyncStateHolder syncStateHolder;

    public SyncStateListener(SyncStateHolder syncStateHolder) {
        this.syncStateHolder = syncStateHolder;
    }

    @Override // ValueConsumer
    public final void accept(Object obj) {
        Optional syncStateValue = (Optional) obj;
        if (syncStateValue.isPresent()) {
            this.syncStateHolder.latestEvent = syncStateValue;
        }
    }
}
