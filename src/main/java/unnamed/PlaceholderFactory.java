/*
 * Returns a new PlaceholderState, built with zero, on every get call.
 */
package unnamed;

public final class PlaceholderFactory implements Provider2 {
    @Override
    public final Object get() {
        return new PlaceholderState(0);
    }
}
