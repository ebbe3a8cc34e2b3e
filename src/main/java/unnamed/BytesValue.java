package unnamed;

/**
 * Wraps the given bdgg. Lookups key on this wrapper class.
 */
public final class BytesValue extends Value {
    public BytesValue(bdgg data) {
        super(data);
    }
}
