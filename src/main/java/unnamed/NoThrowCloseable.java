package unnamed;

/** A closeable whose close() throws no checked exceptions. */
interface NoThrowCloseable extends AutoCloseable {

    /**
     * Redeclared without checked exceptions, so try-with-resources needs no catch clause.
     */
    @Override
    void close();
}
