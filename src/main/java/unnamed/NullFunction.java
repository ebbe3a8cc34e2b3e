package unnamed;

import com.google.common.base.Function;

/**
 * Maps every input, null included, to null; the argument is never read.
 */
public final class NullFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Object asyncUtils = StartupConstants.VALUE;
        return null;
    }
}
