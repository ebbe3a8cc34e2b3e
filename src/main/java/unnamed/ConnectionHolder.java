/*
 * Wraps one MediaRouteManager in a public final field set at construction.
 */
package unnamed;

public final class ConnectionHolder {
    public final MediaRouteManager connection;

    public ConnectionHolder(MediaRouteManager mediaRouteManager) {
        this.connection = mediaRouteManager;
    }
}
