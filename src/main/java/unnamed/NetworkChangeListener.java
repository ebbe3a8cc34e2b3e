/*
 * Event-bus subscriber that has its RouteSnapshotScheduler restart the route snapshot on every
 * NetworkState event.
 */
package unnamed;

final class NetworkChangeListener
{

    final RouteSnapshotScheduler scheduler;

    public NetworkChangeListener(RouteSnapshotScheduler routesnapshotscheduler)
    {
        scheduler = routesnapshotscheduler;
    }

    @Subscribe
    public void onNetworkChange(NetworkState networkstate)
    {
        scheduler.scheduleSnapshot();
    }
}
