/*
 * Each get call returns a new RouteHolder made through the int constructor.
 */
package unnamed;

public final class RouteHolderProvider implements Provider2 {
    @Override
    public final Object get() {
        return new RouteHolder(0);
    }
}
