package unnamed;

/**
 * Immutable wrapper around one int.
 */
public final class ValueHolder {
    public final int value;

    public ValueHolder(int value) {
        this.value = value;
    }
}
