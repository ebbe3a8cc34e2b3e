/*
 * Listens for restarts and responds by asking the HeartbeatClient to send a foreground heartbeat
 * asynchronously, passing false.
 */
package unnamed;

final class BackgroundCallback implements RestartListener
{
    final HeartbeatClient manager;

    public BackgroundCallback(final HeartbeatClient manager)
    {
        this.manager = manager;
    }

    @Override
    public void onRestart()
    {
        manager.sendForegroundAsync(false);
    }
}
