/*
 * Turns an incoming Exception into whatever AsyncUtils.toFailure builds from it; an argument of
 * another type fails the cast.
 */
package unnamed;

import com.google.common.base.Function;

public final class ExceptionMapFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        SharedState asyncUtils = AsyncUtils.asyncUtils;
        return AsyncUtils.toFailure((Exception) obj);
    }
}
