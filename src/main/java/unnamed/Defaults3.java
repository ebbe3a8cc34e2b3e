/*
 * Holds no state: both constructors do nothing, and the int argument is ignored.
 */
package unnamed;

public final class Defaults3 {
    public Defaults3() {
    }

    public Defaults3(int i) {
    }
}
