/*
 * Returns a new SelectionState on every get call, so no state is shared between calls.
 */
package unnamed;

public final class SelectionStateFactory implements Provider2 {
    @Override
    public final Object get() {
        return new SelectionState();
    }
}
