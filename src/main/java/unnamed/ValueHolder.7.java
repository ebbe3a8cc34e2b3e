package unnamed;

/**
 * Holds one final reference. The referenced object itself can still change.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
