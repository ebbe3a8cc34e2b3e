package unnamed;

/**
 * Mapper that wraps a Throwable as new IdentityChange(null, throwable).
 */
public final class WrapErrorOutcome implements Mapper {
    @Override
    public final Object apply(Object obj) {
        return new IdentityChange(null, (Throwable) obj);
    }
}
