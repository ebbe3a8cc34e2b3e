package unnamed;

/**
 * Maps every input, an exception or null included, to Boolean.FALSE.
 */
public final class FalseOnFailureFunction implements bacb {
    @Override
    public final Object apply(Object obj) {
        SharedState asyncUtils = AsyncUtils.asyncUtils;
        return Boolean.FALSE;
    }
}
