/*
 * Holds no state; both constructors do nothing and the int argument is discarded.
 */
package unnamed;

public final class EmptyState {
    public EmptyState() {
    }

    public EmptyState(int ignored) {
    }
}
