package unnamed;

/**
 * Stateless singleton; use INSTANCE instead of creating new instances.
 */
public final class DefaultCallback implements bqy {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
