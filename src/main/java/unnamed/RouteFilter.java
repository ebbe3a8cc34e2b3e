package unnamed;

/**
 * Decides for one media route whether it passes the filter.
 */
public interface RouteFilter
{

    public abstract boolean matches(MediaRouteInfo route);
}
