/*
 * Error callback for saving an updated heartbeat index. It logs the failure, then sends the
 * heartbeat anyway. The send uses the trigger type, identity, request key, event builder and retry
 * flag captured at construction, so a storage error does not stop the heartbeat.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class HeartbeatFailureHandler implements ErrorAwareConsumer
{
    public final HeartbeatClient manager;
    public final int triggerType;
    public final Identity identity;
    public final IdentityKey request;
    public final HeartbeatEventBuilder indexBuilder;
    public final boolean retry;

    public HeartbeatFailureHandler(
            final HeartbeatClient manager,
            final int triggerType,
            final Identity identity,
            final IdentityKey request,
            final HeartbeatEventBuilder indexBuilder,
            final boolean retry)
    {
        this.manager = manager;
        this.triggerType = triggerType;
        this.identity = identity;
        this.request = request;
        this.indexBuilder = indexBuilder;
        this.retry = retry;
    }

    @Override
    public final void accept(final Object object)
    {
        final Throwable error = (Throwable) object;
        HeartbeatClient manager = this.manager;
        manager.logError("Failed to save the updated Heartbeat index.", error);
        manager.sendHeartbeat(triggerType, identity, request, indexBuilder, retry);
    }

    @Override
    public final void accept(final Throwable error)
    {
        final HeartbeatClient manager = this.manager;
        manager.logError("Failed to save the updated Heartbeat index.", error);
        manager.sendHeartbeat(triggerType, identity, request, indexBuilder, retry);
    }
}
