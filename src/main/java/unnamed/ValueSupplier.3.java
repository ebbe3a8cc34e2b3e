package unnamed;

public interface ValueSupplier {

    /**
     * Returns an untyped value that callers must cast.
     */
    Object get();
}
