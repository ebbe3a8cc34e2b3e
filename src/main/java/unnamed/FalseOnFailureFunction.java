/*
 * Ignores its argument and returns Boolean.FALSE, so every input, including null, maps to false.
 */
package unnamed;

import com.google.common.base.Function;

public final class FalseOnFailureFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        Object asyncUtils = StartupConstants.VALUE;
        return Boolean.FALSE;
    }
}
