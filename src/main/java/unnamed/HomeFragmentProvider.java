/*
 * Supplies a new HomeFragmentFactory on every get call.
 */
package unnamed;

public final class HomeFragmentProvider implements Provider2 {
    @Override
    public final Object get() {
        return new HomeFragmentFactory();
    }
}
