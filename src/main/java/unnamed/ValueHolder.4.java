package unnamed;

/**
 * value is public and mutable, and getValue returns whatever was last stored, possibly null.
 */
public final class ValueHolder implements ValueSupplier {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
