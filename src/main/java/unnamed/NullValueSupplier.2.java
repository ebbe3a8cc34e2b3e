package unnamed;

/**
 * Always returns null, for callers that need a supplier with no value.
 */
public final class NullValueSupplier implements ValueSupplier
{
    @Override
    public final Object get() {
        return null;
    }
}
