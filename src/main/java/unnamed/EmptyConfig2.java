/*
 * Holds no state; both constructors are empty, and the int one ignores its argument.
 */
package unnamed;

public final class EmptyConfig2 {
    public EmptyConfig2() {
    }

    public EmptyConfig2(int ignored) {
    }
}
