package unnamed;

/**
 * Maps a completed Void result to null, discarding it.
 */
public final class NullResultFunction2 implements ValueFunction {
    @Override
    public final Object apply(Object obj) {
        Void ignored = (Void)obj;
        return null;
    }
}
