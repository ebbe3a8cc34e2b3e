/*
 * Holds no state; both constructors do nothing and ignore the int.
 */
package unnamed;

public final class RouteHolder {
    public RouteHolder() {
    }

    public RouteHolder(final int i) {
    }
}
