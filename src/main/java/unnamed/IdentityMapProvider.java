/*
 * Supplies a new, empty IdentityMap on each call to get.
 */
package unnamed;

public final class IdentityMapProvider implements Provider2 {
    @Override
    public final Object get() {
        return new IdentityMap();
    }
}
