/*
 * Interruption with no fields. equals is true for any non-null Interruption and hashCode is always
 * 5, so the controller's HashSet holds at most one, and a second add returns false.
 */
package unnamed;

/**
 * Something that interrupts the focus of the MiniApp.
 */
public final class Interruption {

    public Interruption() {}

    @Override
    public final boolean equals(Object obj) {
        boolean returned;
        if (obj != null) {
            if (obj != this) {
                if (!(obj instanceof Interruption)) return false;
            }
            returned = true;
        } else {
            returned = false;
        }

        return returned;
    }

    @Override
    public final int hashCode() {
        return 5;
    }

    public Interruption(int value) {}
}
