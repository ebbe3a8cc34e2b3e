/*
 * Holds no state. Both constructors do nothing, and the int one ignores its argument.
 */
package unnamed;

public final class NoStatePlaceholder {
    public NoStatePlaceholder() {
    }

    public NoStatePlaceholder(int unused) {
    }
}
