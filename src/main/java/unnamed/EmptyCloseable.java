package unnamed;

/**
 * An empty implementation of the closeable.
 */
public final class EmptyCloseable implements NoThrowCloseable {

    /**
     * Does nothing; repeated calls have no effect either.
     */
    @Override
    public final void close() {
    }
}
