package unnamed;

/**
 * Creates a new bwja on every call.
 */
public final class StreamFactoryEpsilon implements bugp {
    @Override
    public final Object get() {
        return new bwja();
    }
}
