/*
 * Supplies a new PageState, with its own listener state, per get.
 */
package unnamed;

public final class PageStateProvider implements Provider2 {
    @Override
    public final Object get() {
        return new PageState();
    }
}
