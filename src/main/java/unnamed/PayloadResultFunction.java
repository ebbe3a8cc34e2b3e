package unnamed;

/**
 * Discards the Void result of the storage update and returns the bytes captured at construction.
 */
public final class PayloadResultFunction implements ValueFunction {
    public final bdgg byteString;

    public PayloadResultFunction(bdgg byteString) {
        this.byteString = byteString;
    }

    @Override
    public final Object apply(Object input) {
        Void ignored = (Void) input;
        return this.byteString;
    }
}
