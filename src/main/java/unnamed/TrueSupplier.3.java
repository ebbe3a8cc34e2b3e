package unnamed;

/**
 * Always yields Boolean.TRUE, the same boxed instance on every call.
 */
public final class TrueSupplier implements bugp {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
