/*
 * Carries no state; both constructors ignore their arguments.
 */
package unnamed;

public final class EmptyIndexed {

    public EmptyIndexed() {
    }

    public EmptyIndexed(int value) {
    }
}
