/*
 * Stateless class; RouteSnapshotScheduler keeps an instance.
 */
package unnamed;

final class RouteClock
{

    public RouteClock()
    {
    }
}
