package unnamed;

/**
 * Value of a below-player slot, looked up by this wrapper class.
 */
public final class BelowPlayerValue extends Value {
    public BelowPlayerValue(Object value) {
        super(value);
    }
}
