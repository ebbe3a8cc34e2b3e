/*
 * Returns a new RouteDialogFactory on every get(); nothing is cached.
 */
package unnamed;

public final class RouteDialogFactoryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new RouteDialogFactory();
    }
}
