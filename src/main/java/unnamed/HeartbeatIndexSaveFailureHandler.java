/*
 * Error callback that only logs a failure to save the updated heartbeat index. Unlike
 * HeartbeatFailureHandler, it sends no heartbeat.
 */
package unnamed;

public final class HeartbeatIndexSaveFailureHandler implements ErrorAwareConsumer
{
    public final HeartbeatClient manager;

    public HeartbeatIndexSaveFailureHandler(HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public void accept(final Object object)
    {
        // Both overloads log the same message; this one first casts its argument to Throwable.
        Throwable error = (Throwable) object;
        HeartbeatClient manager = this.manager;
        manager.logError("Failed to save the updated Heartbeat index.", error);
    }

    @Override
    public void accept(Throwable error)
    {
        HeartbeatClient manager = this.manager;
        manager.logError("Failed to save the updated Heartbeat index.", error);
    }
}
