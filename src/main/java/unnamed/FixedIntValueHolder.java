/*
 * Holds a single int, set once in the constructor and never changed.
 */
package unnamed;

public final class FixedIntValueHolder {
    public final int value;

    public FixedIntValueHolder(int value) {
        this.value = value;
    }
}
