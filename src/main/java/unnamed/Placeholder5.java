/*
 * An empty class whose two constructors, with or without an int, do nothing.
 */
package unnamed;

public final class Placeholder5 {
    public Placeholder5() {
    }

    public Placeholder5(int i) {
    }
}
