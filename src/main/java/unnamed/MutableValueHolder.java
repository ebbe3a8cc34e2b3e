/*
 * Holds a public, mutable value; getValue returns whatever is stored at call time.
 */
package unnamed;

public final class MutableValueHolder implements ReadableValueHolder {
    public Object value;

    public MutableValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
