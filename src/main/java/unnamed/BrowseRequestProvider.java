/*
 * Provider whose get() returns a new BrowseRequestFactory on every call.
 */
package unnamed;

public final class BrowseRequestProvider implements Provider2 {
    @Override
    public final Object get() {
        return new BrowseRequestFactory();
    }
}
