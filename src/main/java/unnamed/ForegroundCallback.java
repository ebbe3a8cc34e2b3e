package unnamed;

/**
 * A low-memory signal makes the manager send the background heartbeat asynchronously.
 */
final class ForegroundCallback implements LowMemoryListener
{
    final ForegroundHeartbeat manager;

    public ForegroundCallback(final ForegroundHeartbeat manager)
    {
        this.manager = manager;
    }

    @Override
    public void onLowMemory()
    {
        manager.sendBackgroundAsync();
    }
}
