/*
 * On a low-memory callback, asks the HeartbeatClient to send its background heartbeat
 * asynchronously.
 */
package unnamed;

final class ForegroundCallback implements LowMemoryListener
{
    final HeartbeatClient manager;

    public ForegroundCallback(final HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public void onLowMemory()
    {
        manager.sendBackgroundAsync();
    }
}
