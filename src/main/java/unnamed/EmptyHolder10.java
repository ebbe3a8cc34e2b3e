/*
 * Stateless type; the int constructor ignores its argument and calls the no-arg one.
 */
package unnamed;

public final class EmptyHolder10 {
    public EmptyHolder10() {
        super();
    }

    public EmptyHolder10(int unused) {
        this();
    }
}
