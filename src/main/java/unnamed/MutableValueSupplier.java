package unnamed;

/**
 * Supplies the value last stored in it. value is public and mutable, so a holder can clear it, and
 * every later get returns null until a new value is stored.
 */
public final class MutableValueSupplier implements UntypedValueSupplier {
    public Object value;

    public MutableValueSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
