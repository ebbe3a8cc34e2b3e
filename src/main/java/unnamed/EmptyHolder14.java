/*
 * Holds no state; both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class EmptyHolder14 {
    public EmptyHolder14() {}

    public EmptyHolder14(int i) {}
}
