/*
 * Holds no state; the int constructor argument is ignored.
 */
package unnamed;

public final class EmptyPlaceholder {
    public EmptyPlaceholder() {
    }

    public EmptyPlaceholder(int unused) {
    }
}
