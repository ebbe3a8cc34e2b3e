/*
 * Exposes a HeartbeatState's cancelled flag through Provider; get() reads the flag at call time,
 * so it reflects later cancellation.
 */
package unnamed;

import javax.inject.Provider;

public final class CancelledStateProvider
implements Provider {
    public final HeartbeatState holder;

    public CancelledStateProvider(HeartbeatState heartbeatState) {
        this.holder = heartbeatState;
    }

    @Override
    public final Object get() {
        return this.holder.cancelled;
    }
}
