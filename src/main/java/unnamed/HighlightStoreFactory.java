/*
 * Provider that returns a new HighlightRepository on each call to get.
 */
package unnamed;

public final class HighlightStoreFactory implements Provider2 {
    @Override
    public final Object get() {
        return new HighlightRepository();
    }
}
