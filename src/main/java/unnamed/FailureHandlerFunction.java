/*
 * Passes an incoming Exception to AsyncUtils.falseOnFailure and returns its result; an argument of
 * another type fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

public final class FailureHandlerFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        SharedState asyncUtils = AsyncUtils.asyncUtils;
        return AsyncUtils.falseOnFailure((Exception) obj);
    }
}
