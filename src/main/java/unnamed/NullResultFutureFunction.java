package unnamed;

/**
 * Maps any input to null, which drops a future's value.
 */
public final class NullResultFutureFunction implements bacb {
    @Override
    public final Object apply(Object ignored) {
        return null;
    }
}
