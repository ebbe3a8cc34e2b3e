/*
 * Holds no data. Both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class EmptyConfig4 {
    public EmptyConfig4() {
    }

    public EmptyConfig4(int n) {
    }
}
